package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.ui.BaseView;

/**
 * The camera preview's two sides: the screen that shows it and the presenter that reads its frames.
 */
public final class CameraContract {

    private CameraContract() {
    }

    public interface View extends BaseView {
        /** The preview's surface was laid out at this size for a frame of this size. */
        void onPreviewLayoutChanged(int surfaceWidth, int surfaceHeight, int cameraWidth, int cameraHeight);
    }

    public interface Presenter {
        /** The camera's frame size and how the preview fits it (the crop dimension, the preview mode). */
        void onCameraSizeParamsChanged(int cameraWidth, int cameraHeight, int previewWidth, int previewHeight,
                CropUtils.CropDimension cropDimension, int previewMode);
    }
}
