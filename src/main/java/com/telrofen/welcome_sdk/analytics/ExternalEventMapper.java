/*
 * Adapts a Function1 to the Mapper interface: apply passes the function and the input to the
 * ExternalEventTracker method chosen by the opcode and returns that method's result unchanged.
 */
package com.telrofen.welcome_sdk.analytics;

import kotlin.jvm.functions.Function1;

import app.functional.Mapper;

// Maps a value through the ExternalEventTracker function selected by the opcode.
public final class ExternalEventMapper implements Mapper {
    public final int opcode;
    public final Function1 function;

    public ExternalEventMapper(Function1 function1, int i) {
        this.opcode = i;
        this.function = function1;
    }

    @Override // app.functional.Mapper
    public final Object apply(Object obj) {
        int i = this.opcode;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return ExternalEventTracker.mapQuickShot(function1, obj);
            case 1:
                return ExternalEventTracker.mapEvent(function1, obj);
            case 2:
                return ExternalEventTracker.mapResult(function1, obj);
            // Opcode 3 and any value outside 0 to 2, for example 7, fall through to mapValue.
            default:
                return ExternalEventTracker.mapValue(function1, obj);
        }
    }
}
