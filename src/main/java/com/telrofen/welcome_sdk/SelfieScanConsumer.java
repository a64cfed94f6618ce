/*
 * Passes a SelfieScanResult, with the bound IncodeWelcome and SelfieScanListener, to one of two
 * IncodeWelcome helpers. Index 0 calls handleSelfieScanResult and any other value calls
 * handleSelfieScanCompletion.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.results.SelfieScanResult;

public final /* synthetic */ class SelfieScanConsumer implements Consumer2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ SelfieScanListener listener;
    public final /* synthetic */ IncodeWelcome welcome;

    public /* synthetic */ SelfieScanConsumer(IncodeWelcome incodeWelcome, SelfieScanListener selfieScanListener, int i) {
        this.index = i;
        this.welcome = incodeWelcome;
        this.listener = selfieScanListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.index;
        IncodeWelcome incodeWelcome = this.welcome;
        SelfieScanListener selfieScanListener = this.listener;
        // The cast runs before the switch, so both branches require a SelfieScanResult, and any
        // other payload fails with ClassCastException before a handler is picked.
        SelfieScanResult selfieScanResult = (SelfieScanResult) obj;
        switch (i) {
            case 0:
                IncodeWelcome.handleSelfieScanResult(incodeWelcome, selfieScanListener, selfieScanResult);
                return;
            default:
                IncodeWelcome.handleSelfieScanCompletion(incodeWelcome, selfieScanListener, selfieScanResult);
                return;
        }
    }
}
