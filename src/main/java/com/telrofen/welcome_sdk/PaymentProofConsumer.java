/*
 * Delivers the outcome of a payment proof request to a ProcessPaymentProofListener through
 * IncodeWelcome helpers, with the index choosing the branch. Index 0 treats the value as a
 * ResponseSuccess and calls handlePaymentProofSuccess. Every other index treats it as a Throwable
 * and calls handlePaymentProofError, so building two instances of this class gives both the
 * success and the error callback.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.listeners.ProcessPaymentProofListener;

public final /* synthetic */ class PaymentProofConsumer implements Consumer2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ ProcessPaymentProofListener listener;

    public /* synthetic */ PaymentProofConsumer(ProcessPaymentProofListener processPaymentProofListener, int i) {
        this.index = i;
        this.listener = processPaymentProofListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.index;
        ProcessPaymentProofListener processPaymentProofListener = this.listener;
        switch (i) {
            case 0:
                IncodeWelcome.handlePaymentProofSuccess(processPaymentProofListener, (ResponseSuccess) obj);
                return;
            default:
                IncodeWelcome.handlePaymentProofError(processPaymentProofListener, (Throwable) obj);
                return;
        }
    }
}
