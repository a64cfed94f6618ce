/*
 * When run, calls one static VideoRecordingPresenter method on the presenter fixed at
 * construction. Kinds 0, 1 and 2 call H, kind 3 calls r, kind 4 calls I, and any other value calls
 * z.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public final class VideoRecordingPresenterRunnable implements Runnable {
    public final int kind;
    public final VideoRecordingPresenter presenter;

    /**
     * A queued instance holds a strong reference to the presenter until it runs or is discarded.
     */
    public VideoRecordingPresenterRunnable(VideoRecordingPresenter videoRecordingPresenter, int i) {
        this.kind = i;
        this.presenter = videoRecordingPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRecordingPresenter.H(this.presenter);
                return;
            case 1:
                VideoRecordingPresenter.H(this.presenter);
                return;
            case 2:
                VideoRecordingPresenter.H(this.presenter);
                return;
            case 3:
                VideoRecordingPresenter.r(this.presenter);
                return;
            case 4:
                VideoRecordingPresenter.I(this.presenter);
                return;
            default:
                VideoRecordingPresenter.z(this.presenter);
                return;
        }
    }
}
