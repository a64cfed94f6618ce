/*
 * Maps an error dialog's close event to one of three actions on a LivenessFlowStartActivity,
 * chosen by the id fixed at construction.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature;

// Shared callback class; callbackId selects the action run when the error dialog closes
public final class LivenessFlowStartDialogListener implements ErrorDialogFeature.Listener {
    public final int callbackId;
    public final LivenessFlowStartActivity activity;

    public LivenessFlowStartDialogListener(LivenessFlowStartActivity livenessFlowStartActivity, int i) {
        this.callbackId = i;
        this.activity = livenessFlowStartActivity;
    }

    @Override
    public final void onErrorDialogClose() {
        // Id 0 finishes the activity, and 1 starts the flow again. Any other value cancels the
        // flow; for example, id 2 and id -1 both cancel.
        switch (this.callbackId) {
            case 0:
                LivenessFlowStartActivity.finishActivity(this.activity);
                return;
            case 1:
                LivenessFlowStartActivity.startFlowAgain(this.activity);
                return;
            default:
                LivenessFlowStartActivity.cancelFlow(this.activity);
                return;
        }
    }
}
