/*
 * Passes the outcome of a workflow fetch to IncodeWelcome along with the stored
 * FetchWorkflowListener. Type 0 treats the value as a List and calls onWorkflowsFetched. Any other
 * type treats it as a Throwable and calls onWorkflowFetchError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.listeners.FetchWorkflowListener;

import java.util.List;

public final class WorkflowConsumer implements Consumer2 {
    public final int type;
    public final FetchWorkflowListener listener;

    public WorkflowConsumer(FetchWorkflowListener fetchWorkflowListener, int i) {
        this.type = i;
        this.listener = fetchWorkflowListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.type;
        FetchWorkflowListener fetchWorkflowListener = this.listener;
        switch (i) {
            case 0:
                // The cast is to a raw List, so the element types aren't checked here.
                IncodeWelcome.onWorkflowsFetched(fetchWorkflowListener, (List) obj);
                return;
            default:
                IncodeWelcome.onWorkflowFetchError(fetchWorkflowListener, (Throwable) obj);
                return;
        }
    }
}
