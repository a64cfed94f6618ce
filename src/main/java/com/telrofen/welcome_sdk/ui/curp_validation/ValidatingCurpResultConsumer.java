/*
 * Holds a CURP, a flag and a parameter map for ValidatingCurpFragment, and passes them on to its
 * onDelayFinished or onDelayFailed handler once accept receives a value.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import app.functional.Consumer2;
import java.util.Map;

public final class ValidatingCurpResultConsumer implements Consumer2 {
    public final int caseIndex;
    public final ValidatingCurpFragment fragment;
    public final String curp;
    public final boolean flag;
    /**
     * Only the reference is kept, so the handler sees the map's contents as they are when accept
     * runs.
     */
    public final Map params;

    public ValidatingCurpResultConsumer(ValidatingCurpFragment validatingCurpFragment, String curp, boolean flag, Map params, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = validatingCurpFragment;
        this.curp = curp;
        this.flag = flag;
        this.params = params;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object value) {
        // Index 0 expects a Long and any other index expects a Throwable, so a success consumer
        // and an error consumer need different indexes over the same captured values.
        switch (this.caseIndex) {
            case 0:
                ValidatingCurpFragment.onDelayFinished(this.fragment, this.curp, this.flag, this.params, (Long) value);
                return;
            default:
                ValidatingCurpFragment.onDelayFailed(this.fragment, this.curp, this.flag, this.params, (Throwable) value);
                return;
        }
    }
}
