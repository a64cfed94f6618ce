/*
 * Delivers the outcome of a CURP validation call to ValidatingCurpFragment, pairing the received
 * value with the CURP and flag captured at construction.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;

public final class ValidatingCurpResponseConsumer implements Consumer2 {
    public final int caseIndex;
    public final ValidatingCurpFragment fragment;
    public final String curp;
    /**
     * This class never reads the flag itself; it is passed unchanged to whichever handler runs.
     */
    public final boolean flag;

    public ValidatingCurpResponseConsumer(ValidatingCurpFragment validatingCurpFragment, String curp, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = validatingCurpFragment;
        this.curp = curp;
        this.flag = flag;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object value) {
        // Indexes 0 and 2 treat the value as a ResponseAddCurp and call onCurpValidated. Index 1
        // and every other value cast it to Throwable and call onCurpValidationFailed, so index 4,
        // for example, lands in default and is handled as a failure.
        switch (this.caseIndex) {
            case 0:
                ValidatingCurpFragment.onCurpValidated(this.fragment, this.curp, this.flag, (ResponseAddCurp) value);
                return;
            case 1:
                ValidatingCurpFragment.onCurpValidationFailed(this.fragment, this.curp, this.flag, (Throwable) value);
                return;
            case 2:
                ValidatingCurpFragment.onCurpValidated(this.fragment, this.curp, this.flag, (ResponseAddCurp) value);
                return;
            default:
                ValidatingCurpFragment.onCurpValidationFailed(this.fragment, this.curp, this.flag, (Throwable) value);
                return;
        }
    }
}
