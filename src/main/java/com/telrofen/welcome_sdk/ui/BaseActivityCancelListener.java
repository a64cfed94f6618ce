/*
 * Routes a dialog cancel to one of three static handlers picked by index, passing on the stored
 * target and dialog objects.
 */
package com.telrofen.welcome_sdk.ui;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity;
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureInfoFragment;

public final class BaseActivityCancelListener implements DialogInterface.OnCancelListener 
{
    /**
     * Index fixes the types target and dialog must have: 0 needs a BaseActivity and a
     * DialogInterface.OnClickListener, 1 needs a CaptureActivity and a BottomSheetDialog, and any
     * other value needs a CaptureInfoFragment and a BottomSheetDialog; a mismatch throws
     * ClassCastException when the dialog is cancelled.
     */
    public final int index;
    public final Object target;
    public final Object dialog;
    public BaseActivityCancelListener(int index, Object target, Object dialog) {
        this.index = index;
        this.target = target;
        this.dialog = dialog;
    }
    @Override 
    public final void onCancel(DialogInterface dialog_) {
        switch (index) {
            case 0: BaseActivity.onDialogCancelled((BaseActivity) target, (DialogInterface.OnClickListener) dialog, dialog_);
                break;
            case 1: CaptureActivity.w((CaptureActivity) target, (BottomSheetDialog) dialog, dialog_);
                break;
            default: CaptureInfoFragment.w((CaptureInfoFragment) target, (BottomSheetDialog) dialog, dialog_);
                break;
        }
    }
}
