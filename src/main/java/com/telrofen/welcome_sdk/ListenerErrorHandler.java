/*
 * Delivers a Throwable to a BaseListener through one of seven IncodeWelcome methods picked by
 * variant: 0 forwardErrorToListener, 1 reportErrorToListener, 2 notifyListenerOfError, 3
 * deliverErrorToListener, 4 passErrorToListener, 5 sendErrorToListener, and any other value
 * relayErrorToListener.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.listeners.BaseListener;

public final class ListenerErrorHandler implements Consumer2 {

    /**
     * Fixed at construction; values above 5 and negative values all fall to the default case.
     */
    public final int variant;

    public final BaseListener listener;

    public ListenerErrorHandler(BaseListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        BaseListener listener = this.listener;
        // Cast to Throwable up front, so every variant requires one.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                IncodeWelcome.forwardErrorToListener(listener, th);
                return;
            case 1:
                IncodeWelcome.reportErrorToListener(listener, th);
                return;
            case 2:
                IncodeWelcome.notifyListenerOfError(listener, th);
                return;
            case 3:
                IncodeWelcome.deliverErrorToListener(listener, th);
                return;
            case 4:
                IncodeWelcome.passErrorToListener(listener, th);
                return;
            case 5:
                IncodeWelcome.sendErrorToListener(listener, th);
                return;
            default:
                IncodeWelcome.relayErrorToListener(listener, th);
                return;
        }
    }
}
