/*
 * Routes an error to one of two SignatureFormPresenter static handlers, chosen by the kind given
 * at construction.
 */
package app.signature;

import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import app.functional.Consumer2;

public final class ErrorConsumer implements Consumer2 {
    public final int kind;
    public final SignatureFormPresenter presenter;

    public ErrorConsumer(SignatureFormPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        SignatureFormPresenter presenter = this.presenter;
        // The argument must be a Throwable; kind 0 calls i, and any other value, not only 1, calls
        // a.
        Throwable ex = (Throwable) object;
        switch (kind) {
            case 0:
                SignatureFormPresenter.i(presenter, ex);
                return;
            default:
                SignatureFormPresenter.a(presenter, ex);
                return;
        }
    }
}
