package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Point;

/**
 * How a camera frame is fitted into a preview: it is scaled so that one dimension of the preview is filled
 * exactly, and the other dimension follows the frame's aspect ratio (and is cropped where it overflows).
 */
public final class CropUtils {

    /** The preview dimension that the scaled frame fills exactly. */
    public enum CropDimension {
        WIDTH,
        HEIGHT
    }

    private CropUtils() {
    }

    /** The size of the surface that shows a cameraWidth x cameraHeight frame in a width x height preview. */
    public static Point computeSurfaceSize(int cameraWidth, int cameraHeight, int width, int height,
            CropDimension cropDimension) {
        if (cropDimension == CropDimension.WIDTH) {
            return new Point(width, cameraHeight * width / cameraWidth);
        }
        return new Point(cameraWidth * height / cameraHeight, height);
    }
}
