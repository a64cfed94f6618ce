/*
 * Bundles a presenter, a boolean and a selector so that one callback object can forward an emitted
 * value to a static presenter handler. The selector decides which handler runs and how the emitted
 * Object is cast.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

import java.util.List;

import app.functional.Consumer2;

// Passes the captured flag to the selfie or video recording presenter handler selected by index.
public final class CameraPresenterConsumer implements Consumer2 {
    public final int index;
    public final CameraPresenter presenter;
    public final boolean flag;

    @Override
    public final void accept(Object obj) {
        int index = this.index;
        boolean flag = this.flag;
        CameraPresenter cameraPresenter = this.presenter;
        // Indexes 0 and 1 both reach the same selfie handler and cast the value to Long. Any other
        // index treats the presenter as a VideoRecordingPresenter and the value as a List, so a
        // mismatched presenter or value type throws ClassCastException.
        switch (index) {
            case 0:
                SelfiePresenter.onTimerTickWithFlag((SelfiePresenter) cameraPresenter, flag, (Long) obj);
                return;
            case 1:
                SelfiePresenter.onTimerTickWithFlag((SelfiePresenter) cameraPresenter, flag, (Long) obj);
                return;
            default:
                VideoRecordingPresenter.onFramesReceived((VideoRecordingPresenter) cameraPresenter, flag, (List) obj);
                return;
        }
    }

    public CameraPresenterConsumer(CameraPresenter cameraPresenter, boolean flag, int index) {
        this.index = index;
        this.presenter = cameraPresenter;
        this.flag = flag;
    }
}
