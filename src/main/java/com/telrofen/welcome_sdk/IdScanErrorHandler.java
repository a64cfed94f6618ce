/*
 * Passes a Throwable from a Consumer2 callback to one of two IncodeWelcome error paths for an
 * IdScanListener: handleIdScanError for variant 0, and deliverIdScanError for any other value.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.listeners.IdScanListener;

public final class IdScanErrorHandler implements Consumer2 {

    public final int variant;

    public final IdScanListener listener;

    public IdScanErrorHandler(IdScanListener idScanListener, int variant) {
        this.variant = variant;
        this.listener = idScanListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        IdScanListener idScanListener = this.listener;
        // Cast before the switch, so a non-Throwable fails for either variant.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                IncodeWelcome.handleIdScanError(idScanListener, th);
                return;
            default:
                IncodeWelcome.deliverIdScanError(idScanListener, th);
                return;
        }
    }
}
