/*
 * Forwards an upload result to the signature form view by calling onUploadFinished.
 */
package app.signature;

import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormContract;

import app.functional.Consumer2;

public final class UploadConsumer implements Consumer2 {
    public final int kind;
    public final SignatureFormContract.View view;

    public UploadConsumer(SignatureFormContract.View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        SignatureFormContract.View view = this.view;
        // The object must be a SignatureFormResult or the cast throws ClassCastException before
        // the view is called.
        view.onUploadFinished((SignatureFormResult) object);
    }
}
