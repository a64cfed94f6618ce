package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public class VideoRecordingPresenterModule {
    // Opaque flow counters; the parity check guards an unreachable branch.
    private static int flowSeed = 1;
    private static int flowCounter;
    private final VideoRecordingContract.View mView;

    public VideoRecordingPresenterModule(VideoRecordingContract.View view) {
        this.mView = view;
    }

    /**
     * Returns the view passed to the constructor. The factory hands the result to
     * Preconditions.checkNotNull before returning it.
     */
    public VideoRecordingContract.View providesVideoSelfieView() {
        int i = flowSeed + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.mView;
    }
}
