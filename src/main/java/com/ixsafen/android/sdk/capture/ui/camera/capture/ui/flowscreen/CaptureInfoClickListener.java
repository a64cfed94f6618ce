/*
 * Routes button clicks on a capture-info bottom sheet to a CaptureInfoFragment, passing the stored
 * dialog and the clicked view to the chosen handler.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// Shared click listener; callbackId selects which button handler runs
public final class CaptureInfoClickListener implements View.OnClickListener {
    public final int callbackId;
    public final CaptureInfoFragment fragment;
    public final BottomSheetDialog dialog;

    public CaptureInfoClickListener(CaptureInfoFragment captureInfoFragment, BottomSheetDialog bottomSheetDialog, int i) {
        this.callbackId = i;
        this.fragment = captureInfoFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.callbackId;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        CaptureInfoFragment captureInfoFragment = this.fragment;
        // Id 0 runs the "got it" handler, and every other id runs the "learn more" handler. Each
        // button therefore needs its own instance with the matching id.
        switch (i) {
            case 0:
                CaptureInfoFragment.onGotItClicked(captureInfoFragment, bottomSheetDialog, view);
                return;
            default:
                CaptureInfoFragment.onLearnMoreClicked(captureInfoFragment, bottomSheetDialog, view);
                return;
        }
    }
}
