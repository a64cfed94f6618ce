/*
 * Passes an IdScanResult from a Consumer2 callback to IncodeWelcome along with the stored instance
 * and IdScanListener: variant 0 calls handleIdScanResult, and any other value calls
 * deliverIdScanResult.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.results.IdScanResult;

public final class IdScanResultHandler implements Consumer2 {

    public final int variant;

    public final IncodeWelcome welcome;

    public final IdScanListener listener;

    public IdScanResultHandler(IncodeWelcome welcome, IdScanListener idScanListener, int variant) {
        this.variant = variant;
        this.welcome = welcome;
        this.listener = idScanListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        IncodeWelcome welcome = this.welcome;
        IdScanListener idScanListener = this.listener;
        // Cast before the switch, so both variants require an IdScanResult and anything else
        // throws ClassCastException.
        IdScanResult result = (IdScanResult) obj;
        switch (i) {
            case 0:
                IncodeWelcome.handleIdScanResult(welcome, idScanListener, result);
                return;
            default:
                IncodeWelcome.deliverIdScanResult(welcome, idScanListener, result);
                return;
        }
    }
}
