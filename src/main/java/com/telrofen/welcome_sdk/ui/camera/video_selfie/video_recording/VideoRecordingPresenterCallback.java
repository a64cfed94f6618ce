/*
 * Implements both RxJava Function and Consumer, so one class can supply several presenter stream
 * callbacks, each routed by kind to a static VideoRecordingPresenter method with the presenter
 * fixed at construction. The same kind value selects different targets in the two methods. apply
 * maps a File or a Long to a returned value, and accept handles a Throwable, a Long or a File
 * without returning anything.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import java.io.File;

public final class VideoRecordingPresenterCallback implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final VideoRecordingPresenter presenter;

    public VideoRecordingPresenterCallback(VideoRecordingPresenter videoRecordingPresenter, int i) {
        this.kind = i;
        this.presenter = videoRecordingPresenter;
    }

    @Override // wr.n_2
    public Object apply(Object obj) {
        // In apply, kind 0 expects a File and calls s, and every other kind expects a Long and
        // calls D.
        switch (this.kind) {
            case 0:
                return VideoRecordingPresenter.s(this.presenter, (File) obj);
            case 1:
                return VideoRecordingPresenter.D(this.presenter, (Long) obj);
            default:
                return VideoRecordingPresenter.D(this.presenter, (Long) obj);
        }
    }

    @Override // wr.f_2
    public void accept(Object obj) {
        // In accept, kind 0 and the default expect a Throwable (t and p), kind 4 expects a File
        // (y), and kinds 1 to 3 and 5 to 8 expect a Long. An argument of the wrong type for its
        // kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                VideoRecordingPresenter.t(this.presenter, (Throwable) obj);
                return;
            case 1:
                VideoRecordingPresenter.u(this.presenter, (Long) obj);
                return;
            case 2:
                VideoRecordingPresenter.u(this.presenter, (Long) obj);
                return;
            case 3:
                VideoRecordingPresenter.w(this.presenter, (Long) obj);
                return;
            case 4:
                VideoRecordingPresenter.y(this.presenter, (File) obj);
                return;
            case 5:
                VideoRecordingPresenter.G(this.presenter, (Long) obj);
                return;
            case 6:
                VideoRecordingPresenter.G(this.presenter, (Long) obj);
                return;
            case 7:
                VideoRecordingPresenter.B(this.presenter, (Long) obj);
                return;
            case 8:
                VideoRecordingPresenter.C(this.presenter, (Long) obj);
                return;
            default:
                VideoRecordingPresenter.p(this.presenter, (Throwable) obj);
                return;
        }
    }
}
