/*
 * Forwards a Consumer2 value to IncodeWelcome for a FetchRegionsListener: variant 0 passes it as a
 * ResponseRegions to handleRegionsResponse, and any other value passes it as a Throwable to
 * handleRegionsError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.listeners.FetchRegionsListener;

public final class FetchRegionsHandler implements Consumer2 {

    /**
     * Must agree with the type of value delivered, or the cast in accept throws
     * ClassCastException.
     */
    public final int variant;

    public final FetchRegionsListener listener;

    public FetchRegionsHandler(FetchRegionsListener fetchRegionsListener, int variant) {
        this.variant = variant;
        this.listener = fetchRegionsListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        FetchRegionsListener fetchRegionsListener = this.listener;
        switch (i) {
            case 0:
                IncodeWelcome.handleRegionsResponse(fetchRegionsListener, (ResponseRegions) obj);
                return;
            default:
                IncodeWelcome.handleRegionsError(fetchRegionsListener, (Throwable) obj);
                return;
        }
    }
}
