/*
 * Sends a dialog button click to one of two static handlers on the owning VideoSelfieActivity,
 * chosen by the action kind fixed at construction, and passes the dialog and button index through
 * unchanged.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.content.DialogInterface;

public final class VideoSelfieActivityClickListener
implements DialogInterface.OnClickListener {
    public final int actionKind;
    public final VideoSelfieActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 selects the primary handler; any other value, negative ones included, goes to the
        // secondary one.
        switch(this.actionKind) {
            case 0: {
                VideoSelfieActivity.onPrimaryDialogButtonClick(this.activity, dialog, which);
                break;
            }
            default: {
                VideoSelfieActivity.onSecondaryDialogButtonClick(this.activity, dialog, which);
                break;
            }
        }
    }

    public VideoSelfieActivityClickListener(VideoSelfieActivity activity, int actionKind) {
        super();
        this.actionKind = actionKind;
        this.activity = activity;
    }
}
