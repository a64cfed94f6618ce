/*
 * Runs one of seven static VideoRecordingFragment tasks chosen by the variant, each taking only
 * the stored fragment. Each instance is a plain Runnable, so the fragment method runs on whatever
 * thread calls run.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public final class FragmentTaskRunnable implements Runnable {
    // Selects which fragment task this instance runs.
    public final int variant;
    public final VideoRecordingFragment fragment;

    public FragmentTaskRunnable(VideoRecordingFragment videoRecordingFragment, int variant) {
        this.variant = variant;
        this.fragment = videoRecordingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                VideoRecordingFragment.runQueuedTask(this.fragment);
                return;
            case 1:
                VideoRecordingFragment.runDeferredTask(this.fragment);
                return;
            case 2:
                VideoRecordingFragment.runDelayedTask(this.fragment);
                return;
            case 3:
                VideoRecordingFragment.runScheduledTask(this.fragment);
                return;
            case 4:
                VideoRecordingFragment.runPostedTask(this.fragment);
                return;
            case 5:
                VideoRecordingFragment.runPendingTask(this.fragment);
                return;
            // Variant 6 and every value outside 0 to 6 call runUiTask, so seven distinct targets
            // cover all inputs; variant 9, for example, behaves exactly like variant 6.
            case 6:
                VideoRecordingFragment.runUiTask(this.fragment);
                return;
            default:
                VideoRecordingFragment.runUiTask(this.fragment);
                return;
        }
    }
}
