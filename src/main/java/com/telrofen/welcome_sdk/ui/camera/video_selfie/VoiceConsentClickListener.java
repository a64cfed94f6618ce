/*
 * Forwards a click on a view in VoiceConsentDialog to the dialog's try-again handler when the
 * action kind is 0, and to its done handler for any other value, passing the clicked view along.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.view.View;

public final class VoiceConsentClickListener implements View.OnClickListener {
    public final int actionKind;
    public final VoiceConsentDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (actionKind) {
            case 0:
                VoiceConsentDialog.onTryAgainButtonClick(dialog, view);
                break;
            default:
                VoiceConsentDialog.onDoneButtonClick(dialog, view);
                break;
        }
    }

    public VoiceConsentClickListener(VoiceConsentDialog dialog, int actionKind) {
        this.actionKind = actionKind;
        this.dialog = dialog;
    }
}
