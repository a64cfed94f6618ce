/*
 * Routes the outcome of a fetch-all-flows request to the stored FetchFlowsListener, with the index
 * choosing the handler. Indices 0 and 2 expect a ResponseFetchAllFlows and call
 * handleFetchFlowsResult. Index 1 and every other value expect a Throwable and call
 * handleFetchFlowsError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;

public final /* synthetic */ class FetchFlowsConsumer implements Consumer2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ IncodeWelcome.FetchFlowsListener listener;

    public /* synthetic */ FetchFlowsConsumer(IncodeWelcome.FetchFlowsListener fetchFlowsListener, int i) {
        this.index = i;
        this.listener = fetchFlowsListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.index;
        IncodeWelcome.FetchFlowsListener fetchFlowsListener = this.listener;
        // The payload is cast inside each branch, so an index paired with the wrong payload type
        // throws ClassCastException inside accept().
        switch (i) {
            case 0:
                IncodeWelcome.handleFetchFlowsResult(fetchFlowsListener, (ResponseFetchAllFlows) obj);
                return;
            case 1:
                IncodeWelcome.handleFetchFlowsError(fetchFlowsListener, (Throwable) obj);
                return;
            case 2:
                IncodeWelcome.handleFetchFlowsResult(fetchFlowsListener, (ResponseFetchAllFlows) obj);
                return;
            default:
                IncodeWelcome.handleFetchFlowsError(fetchFlowsListener, (Throwable) obj);
                return;
        }
    }
}
