/*
 * Captures a CURP, a flag and a parameter map so that, when accept later receives a Long or a
 * Throwable, GeneratingCurpFragment gets those captured values together with it.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import app.functional.Consumer2;
import java.util.Map;

public final class GeneratingCurpResultConsumer implements Consumer2 {
    public final int caseIndex;
    public final GeneratingCurpFragment fragment;
    public final String curp;
    public final boolean flag;
    /**
     * Only the reference is kept, so changes the caller makes to the map before accept runs are
     * seen by the handler.
     */
    public final Map params;

    public GeneratingCurpResultConsumer(GeneratingCurpFragment fragment, String curp, boolean flag, Map params, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.curp = curp;
        this.flag = flag;
        this.params = params;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object value) {
        // Index 0 passes the value as a Long to onDelayFinished, and any other index passes it as
        // a Throwable to onDelayFailed. Both receive the same captured curp, flag and params.
        switch (this.caseIndex) {
            case 0:
                GeneratingCurpFragment.onDelayFinished(this.fragment, this.curp, this.flag, this.params, (Long) value);
                return;
            default:
                GeneratingCurpFragment.onDelayFailed(this.fragment, this.curp, this.flag, this.params, (Throwable) value);
                return;
        }
    }
}
