/*
 * Forwards a Consumer2 value to IncodeWelcome for a ProcessLaborHistoryListener: variant 0 passes
 * it as a ResponseSuccess to handleLaborHistoryResponse, and any other value passes it as a
 * Throwable to handleLaborHistoryError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.listeners.ProcessLaborHistoryListener;

public final class LaborHistoryHandler implements Consumer2 {

    /**
     * Must agree with the type of value delivered, or the cast in accept throws
     * ClassCastException.
     */
    public final int variant;

    public final ProcessLaborHistoryListener listener;

    public LaborHistoryHandler(ProcessLaborHistoryListener processLaborHistoryListener, int variant) {
        this.variant = variant;
        this.listener = processLaborHistoryListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        ProcessLaborHistoryListener processLaborHistoryListener = this.listener;
        switch (i) {
            case 0:
                IncodeWelcome.handleLaborHistoryResponse(processLaborHistoryListener, (ResponseSuccess) obj);
                return;
            default:
                IncodeWelcome.handleLaborHistoryError(processLaborHistoryListener, (Throwable) obj);
                return;
        }
    }
}
