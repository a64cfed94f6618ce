/*
 * Lets one Mapper class stand for six IdScanSynchronizer mapping helpers. The Function1 is stored
 * once, and each apply call forwards it with the incoming value to the helper chosen by the index.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan;

import kotlin.jvm.functions.Function1;

import app.functional.Mapper;

/**
 * Adapts a Kotlin Function1 to Mapper. The index fixed at construction picks which IdScanSynchronizer
 * helper applies it.
 */
public final class IdScanFunctionAdapter implements Mapper {
    public final int index;
    public final Function1 function;

    public IdScanFunctionAdapter(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        Function1 function1 = this.function;
        // The index is fixed for each instance, so every apply on one adapter reaches the same
        // helper; for example, index 4 always selects mapToPairLazy.
        switch (i) {
            case 0:
                return IdScanSynchronizer.applyToSingleStatic(function1, obj);
            case 1:
                return IdScanSynchronizer.applyToPair(function1, obj);
            case 2:
                return IdScanSynchronizer.mapToPairChecked(function1, obj);
            case 3:
                return IdScanSynchronizer.mapToPair(function1, obj);
            case 4:
                return IdScanSynchronizer.mapToPairLazy(function1, obj);
            case 5:
                return IdScanSynchronizer.applyToSingle(function1, obj);
            // Any index outside 0 to 5 falls back to mapToPairLazy, the same helper as index 4, so
            // a wrong index raises no error here.
            default:
                return IdScanSynchronizer.mapToPairLazy(function1, obj);
        }
    }
}
