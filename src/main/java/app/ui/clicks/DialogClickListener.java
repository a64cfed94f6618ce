/*
 * Forwards a dialog button click to VideoSelfieChecksActivity.u, passing the stored activity, the
 * dialog and the pressed button.
 */
package app.ui.clicks;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks.VideoSelfieChecksActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final VideoSelfieChecksActivity activity;

    public DialogClickListener(VideoSelfieChecksActivity videoSelfieChecksActivity, int i) {
        this.index = i;
        this.activity = videoSelfieChecksActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.index;
        VideoSelfieChecksActivity videoSelfieChecksActivity = this.activity;
        // i is the button value Android reports, for example DialogInterface.BUTTON_POSITIVE (-1)
        // for the positive button.
        VideoSelfieChecksActivity.u(videoSelfieChecksActivity, dialogInterface, i);
    }
}
