/*
 * Sends clicks from the capture-result screen, along with the clicked view, to one of two static
 * CaptureResultFragment handlers, chosen by the id fixed at construction.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import android.view.View;

// Shared click listener; callbackId selects which button handler runs
public final class CaptureResultClickListener implements View.OnClickListener {
    public final int callbackId;
    public final CaptureResultFragment fragment;

    public CaptureResultClickListener(CaptureResultFragment captureResultFragment, int i) {
        this.callbackId = i;
        this.fragment = captureResultFragment;
    }

    @Override
    public final void onClick(View view) {
        CaptureResultFragment captureResultFragment = this.fragment;
        // Id 0 means retake, and any other id continues with the result.
        switch (this.callbackId) {
            case 0:
                CaptureResultFragment.onRetakeClicked(captureResultFragment, view);
                return;
            default:
                CaptureResultFragment.onContinueClicked(captureResultFragment, view);
                return;
        }
    }
}
