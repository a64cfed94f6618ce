/*
 * Wraps a SelfieActivity and a selector into a Runnable, so an activity method can be posted or
 * scheduled without a separate class for each one.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

// Runs the SelfieActivity task selected by index.
public final class SelfieActivityRunnable implements Runnable {
    public final int index;
    public final SelfieActivity activity;

    @Override
    public final void run() {
        int index = this.index;
        SelfieActivity selfieActivity = this.activity;
        // Indexes 1 and 3 both call resumeCapture and indexes 2 and 4 both call updateOverlay, so
        // each pair behaves identically. Index 0 runs the scheduled task, 5 finishes capture and 6
        // starts it, while any index from 7 up, or any negative index, calls resetState.
        switch (index) {
            case 0:
                SelfieActivity.runScheduledTask(selfieActivity);
                return;
            case 1:
                SelfieActivity.resumeCapture(selfieActivity);
                return;
            case 2:
                SelfieActivity.updateOverlay(selfieActivity);
                return;
            case 3:
                SelfieActivity.resumeCapture(selfieActivity);
                return;
            case 4:
                SelfieActivity.updateOverlay(selfieActivity);
                return;
            case 5:
                SelfieActivity.finishCapture(selfieActivity);
                return;
            case 6:
                SelfieActivity.startCapture(selfieActivity);
                return;
            default:
                SelfieActivity.resetState(selfieActivity);
                return;
        }
    }

    public SelfieActivityRunnable(SelfieActivity selfieActivity, int index) {
        this.index = index;
        this.activity = selfieActivity;
    }
}
