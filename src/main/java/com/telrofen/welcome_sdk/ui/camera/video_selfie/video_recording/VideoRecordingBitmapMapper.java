/*
 * Acts as an RxJava mapping function that passes each upstream item, with the presenter and
 * Runnable fixed at construction, to a static VideoRecordingPresenter method and returns that
 * method's result. Kinds 0 and 2 treat the item as a Bitmap and call A, while kind 1 and any other
 * value treat it as a ScanResult and call E.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;

public final class VideoRecordingBitmapMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final VideoRecordingPresenter presenter;
    public final Runnable runnable;

    public VideoRecordingBitmapMapper(VideoRecordingPresenter videoRecordingPresenter, Runnable runnable, int i) {
        this.kind = i;
        this.presenter = videoRecordingPresenter;
        this.runnable = runnable;
    }

    @Override // wr.n_2
    public final Object apply(Object obj) {
        // The kind must match the item type of the stream, since a Bitmap reaching a ScanResult
        // branch, or the reverse, throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return VideoRecordingPresenter.A(this.presenter, this.runnable, (Bitmap) obj);
            case 1:
                return VideoRecordingPresenter.E(this.presenter, this.runnable, (ScanResult) obj);
            case 2:
                return VideoRecordingPresenter.A(this.presenter, this.runnable, (Bitmap) obj);
            default:
                return VideoRecordingPresenter.E(this.presenter, this.runnable, (ScanResult) obj);
        }
    }
}
