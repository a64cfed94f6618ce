package com.telrofen.welcome_sdk.data;

import app.functional.Consumer2;

import kotlin.jvm.functions.Function0;

/**
 * Runs a caller's callback when a request's value arrives (kind 0: the value is not read).
 */
public final class ActionConsumer implements Consumer2 {
    public final int kind;
    public final Function0 function;

    public ActionConsumer(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke();
    }
}
