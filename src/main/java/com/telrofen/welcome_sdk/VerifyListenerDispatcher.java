/*
 * Lets one Consumer type feed a VerifyListener into any of three static IncodeWelcome handlers;
 * the opcode is fixed at construction, so each instance always calls the same handler with the
 * emitted value.
 */
package com.telrofen.welcome_sdk;

import io.reactivex.rxjava3.functions.Consumer;

// Routes a verification result to the IncodeWelcome handler selected by the opcode.
public final class VerifyListenerDispatcher implements Consumer {
    public final int opcode;
    public final IncodeWelcome.VerifyListener listener;

    public VerifyListenerDispatcher(IncodeWelcome.VerifyListener verifyListener, int i) {
        this.opcode = i;
        this.listener = verifyListener;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.opcode;
        IncodeWelcome.VerifyListener verifyListener = this.listener;
        switch (i) {
            case 0:
                IncodeWelcome.onVerifyError(verifyListener, (Throwable) obj);
                return;
            case 1:
                IncodeWelcome.onVerifyResult(verifyListener, (String) obj);
                return;
            // Any opcode other than 0 or 1, such as 2 or -1, reaches onVerifyFailure, which also
            // expects the value to be a Throwable.
            default:
                IncodeWelcome.onVerifyFailure(verifyListener, (Throwable) obj);
                return;
        }
    }
}
