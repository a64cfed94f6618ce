/*
 * Passes each value it receives to VideoRecordingPresenter.setMinFaceWidth on the presenter given
 * at construction, after casting it to Float.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import androidx.core.util.Consumer;

public final class MinFaceWidthConsumer implements Consumer {
    public final int kind;
    public final VideoRecordingPresenter presenter;

    public MinFaceWidthConsumer(VideoRecordingPresenter videoRecordingPresenter, int i) {
        this.kind = i;
        this.presenter = videoRecordingPresenter;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The switch has only a default branch, so kind never changes the outcome, and an argument
        // that is not a Float fails the cast.
        switch (this.kind) {
            default:
                this.presenter.setMinFaceWidth((Float) obj);
                return;
        }
    }
}
