/*
 * Callable that, when run, returns the result of SignatureFormPresenter.g for kind 0, or of f for
 * any other kind, applied to the stored presenter.
 */
package app.signature;

import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.util.concurrent.Callable;

public final class SignatureCallable implements Callable {
    public final int kind;
    public final SignatureFormPresenter presenter;

    public SignatureCallable(SignatureFormPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        SignatureFormPresenter presenter = this.presenter;
        // Any nonzero kind, including negative values, takes the f branch.
        switch (kind) {
            case 0:
                return SignatureFormPresenter.g(presenter);
            default:
                return SignatureFormPresenter.f(presenter);
        }
    }
}
