/*
 * Delivers the outcome of a payment proof info request to a PaymentProofInfoListener through
 * IncodeWelcome helpers, with the index choosing the branch. Index 0 treats the value as a
 * ResponsePaymentProofInfo and calls handlePaymentProofInfo. Every other index treats it as a
 * Throwable and calls handlePaymentProofInfoError, so two instances cover both the success and the
 * error callback.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.listeners.PaymentProofInfoListener;

public final /* synthetic */ class PaymentProofInfoConsumer implements Consumer2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ PaymentProofInfoListener listener;

    public /* synthetic */ PaymentProofInfoConsumer(PaymentProofInfoListener paymentProofInfoListener, int i) {
        this.index = i;
        this.listener = paymentProofInfoListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.index;
        PaymentProofInfoListener paymentProofInfoListener = this.listener;
        switch (i) {
            case 0:
                IncodeWelcome.handlePaymentProofInfo(paymentProofInfoListener, (ResponsePaymentProofInfo) obj);
                return;
            default:
                IncodeWelcome.handlePaymentProofInfoError(paymentProofInfoListener, (Throwable) obj);
                return;
        }
    }
}
