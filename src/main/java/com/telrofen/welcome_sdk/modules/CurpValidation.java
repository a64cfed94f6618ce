/*
 * Wraps one validation flag for the CURP validation module, fixed at construction. The nested
 * Builder starts with the flag true, and setValidationEnabled changes it and returns the builder
 * for chaining. build copies the current value into a new module, and each class updates its own
 * static counters.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

@Keep
public class CurpValidation extends BaseModule {

    private static int seq2;
    private static int state = 1;
    private final boolean validationEnabled;

    public CurpValidation(boolean validationEnabled) {
        super(Modules.CURP_VALIDATION);
        this.validationEnabled = validationEnabled;
    }

    public boolean isValidationEnabled() {
        int next = state + 49;
        seq2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return validationEnabled;
    }

    @Keep
    public static final class Builder {
        private static int seq2;
        private static int seq = 1;
        /**
         * Because of this default, a builder that never calls setValidationEnabled produces an
         * enabled module.
         */
        private boolean validationEnabled = true;

        public final CurpValidation build() {
            CurpValidation curpValidation = new CurpValidation(validationEnabled);
            int next = seq2 + 111;
            seq = next % 128;
            if (next % 2 == 0) {
                int unused = 25 / 0;
            }
            return curpValidation;
        }

        public final Builder setValidationEnabled(boolean validationEnabled) {
            int current = seq;
            this.validationEnabled = validationEnabled;
            seq2 = (current + 39) % 128;
            return this;
        }
    }
}
