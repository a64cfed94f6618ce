/*
 * Forwards an activity result to one of two static AWWebViewActivity handlers, chosen by the kind
 * fixed at construction, and casts the untyped result to the type that handler expects.
 */
package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cylanix.android.awwebview.AWWebViewActivity;

public final class AWWebViewResultCallback implements ActivityResultCallback {
    // Selects which handler the result is dispatched to.
    public final int kind;
    public final AWWebViewActivity activity;

    public AWWebViewResultCallback(AWWebViewActivity aWWebViewActivity, int i) {
        this.kind = i;
        this.activity = aWWebViewActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                AWWebViewActivity.forwardActivityResult(this.activity, (ActivityResult) obj);
                return;
            // Any kind but 0 treats the result as a Boolean permission answer, so registering this
            // kind for another contract throws ClassCastException here.
            default:
                AWWebViewActivity.forwardPermissionResult(this.activity, (Boolean) obj);
                return;
        }
    }
}
