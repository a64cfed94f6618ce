/*
 * Routes a selfie scan error to the stored SelfieScanListener through one of three IncodeWelcome
 * helpers, chosen by index.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.listeners.SelfieScanListener;

public final /* synthetic */ class SelfieScanErrorConsumer implements Consumer2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ SelfieScanListener listener;

    public /* synthetic */ SelfieScanErrorConsumer(SelfieScanListener selfieScanListener, int i) {
        this.index = i;
        this.listener = selfieScanListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.index;
        SelfieScanListener selfieScanListener = this.listener;
        // The value is cast before the switch, so every index expects a Throwable. Index 0 calls
        // handleSelfieScanError, index 1 calls handleSelfieScanFailure, and index 2 or any other
        // value calls handleSelfieScanException.
        Throwable error = (Throwable) obj;
        switch (i) {
            case 0:
                IncodeWelcome.handleSelfieScanError(selfieScanListener, error);
                return;
            case 1:
                IncodeWelcome.handleSelfieScanFailure(selfieScanListener, error);
                return;
            default:
                IncodeWelcome.handleSelfieScanException(selfieScanListener, error);
                return;
        }
    }
}
