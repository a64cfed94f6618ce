/*
 * Click listener that forwards each click and its view to a SignatureFormActivity static method
 * chosen by kind.
 */
package app.signature;

import android.view.View;

import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity;

public final class SignatureClickListener implements View.OnClickListener {
    public final int kind;
    public final SignatureFormActivity activity;

    public SignatureClickListener(SignatureFormActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SignatureFormActivity activity = this.activity;
        // kind 0 calls v and every other kind value calls w, both with the stored activity and the
        // clicked view.
        switch (kind) {
            case 0:
                SignatureFormActivity.v(activity, view);
                return;
            default:
                SignatureFormActivity.w(activity, view);
                return;
        }
    }
}
