/*
 * Runs one of two static VideoRecordingFragment methods with a stored fragment and Runnable:
 * variant 0 calls runThenCallback, and every other variant calls runWithCallback.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public final class FragmentCallbackRunnable implements Runnable {
    // Selects which fragment task this instance runs with the callback.
    public final int variant;
    public final VideoRecordingFragment fragment;
    public final Runnable callback;

    public FragmentCallbackRunnable(VideoRecordingFragment videoRecordingFragment, Runnable runnable, int variant) {
        this.variant = variant;
        this.fragment = videoRecordingFragment;
        this.callback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                VideoRecordingFragment.runThenCallback(this.fragment, this.callback);
                return;
            default:
                // The callback is only handed over, so whether and when it runs depends on the
                // fragment method.
                VideoRecordingFragment.runWithCallback(this.fragment, this.callback);
                return;
        }
    }
}
