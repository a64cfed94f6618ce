package com.ixsafen.android.sdk.capture.ui.nfc.permission;

import android.view.View;

import workflow.WorkflowRetryFragment;

/**
 * Click listener shared by several screens; kind selects the screen's handler for the target.
 * Kind 6 is the workflow retry screen's retry button.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 6:
                WorkflowRetryFragment.onRetryClicked((WorkflowRetryFragment) target, view);
                return;
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
