package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function0;

/**
 * Runs a caller's callback when a request's value arrives (kind 1: the value is not read), as
 * ActionConsumer does on the resume path.
 */
public final class UnitCallbackConsumer implements Consumer<Object> {
    public final int kind;
    public final Function0 function;

    public UnitCallbackConsumer(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke();
    }
}
