/*
 * Forwards a Consumer2 value to IncodeWelcome for a FetchFlowIndexesListener: variant 0 passes it
 * as a ResponseFlowIndexes to handleFlowIndexesResponse, and any other value passes it as a
 * Throwable to handleFlowIndexesError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;

public final class FetchFlowIndexesHandler implements Consumer2 {

    /**
     * Must agree with the type of value delivered, or the cast in accept throws
     * ClassCastException.
     */
    public final int variant;

    public final IncodeWelcome.FetchFlowIndexesListener listener;

    public FetchFlowIndexesHandler(IncodeWelcome.FetchFlowIndexesListener fetchFlowIndexesListener, int variant) {
        this.variant = variant;
        this.listener = fetchFlowIndexesListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        IncodeWelcome.FetchFlowIndexesListener fetchFlowIndexesListener = this.listener;
        switch (i) {
            case 0:
                IncodeWelcome.handleFlowIndexesResponse(fetchFlowIndexesListener, (ResponseFlowIndexes) obj);
                return;
            default:
                IncodeWelcome.handleFlowIndexesError(fetchFlowIndexesListener, (Throwable) obj);
                return;
        }
    }
}
