package com.telrofen.welcome_sdk.ui.camera.id_validation;

import app.functional.Consumer2;

/**
 * Consumer for the validation screen's transition listener, as the listener builds it with a kind:
 * kind 5 hands the capture-environment test result to ValidationActivity$1.dispatchResult. No other
 * kind is built in this code.
 */
public final class ValidationCallbacks implements Consumer2 {
    public final Object target;
    public final int kind;

    public ValidationCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 5:
                ValidationActivity$1.dispatchResult((ValidationActivity$1) this.target, (Integer) value);
                return;
            default:
                throw new IllegalStateException("no consumer of kind " + this.kind);
        }
    }
}
