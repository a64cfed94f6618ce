/*
 * Holds a VideoRecordingFragment, a UiState and an int so a fragment call can run later. Kind 0
 * calls VideoRecordingFragment.U and any other kind calls VideoRecordingFragment.R, and both
 * receive the same three values.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;

public final class RecordingFragmentRunnable implements Runnable {
    public final int kind;
    public final UiState uiState;
    public final int value;
    public final VideoRecordingFragment fragment;

    /**
     * The constructor takes arguments in a different order from the fields: i is stored as value
     * and i2 selects the kind.
     */
    public RecordingFragmentRunnable(VideoRecordingFragment videoRecordingFragment, UiState uiState, int i, int i2) {
        this.kind = i2;
        this.fragment = videoRecordingFragment;
        this.uiState = uiState;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRecordingFragment.U(this.fragment, this.uiState, this.value);
                return;
            default:
                VideoRecordingFragment.R(this.fragment, this.uiState, this.value);
                return;
        }
    }
}
