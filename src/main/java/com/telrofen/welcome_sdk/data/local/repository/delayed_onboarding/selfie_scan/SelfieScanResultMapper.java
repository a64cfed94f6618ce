/*
 * Adapts a Kotlin Function1 to the Mapper interface, forwarding each apply call to one of six
 * static helpers on SelfieScanModuleRepository chosen by the kind fixed at construction.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import kotlin.jvm.functions.Function1;

import app.functional.Mapper;

public final class SelfieScanResultMapper implements Mapper {
    public final int kind;
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        int i = kind;
        Function1 function1 = function;
        switch (i) {
            case 0:
                return SelfieScanModuleRepository.applyMapper(function1, obj);
            case 1:
                return SelfieScanModuleRepository.mapValue(function1, obj);
            case 2:
                return SelfieScanModuleRepository.mapResult(function1, obj);
            case 3:
                return SelfieScanModuleRepository.mapEntity(function1, obj);
            case 4:
                return SelfieScanModuleRepository.mapEntities(function1, obj);
            // Any kind outside 0 to 4, negative values included, falls through to mapOutput.
            default:
                return SelfieScanModuleRepository.mapOutput(function1, obj);
        }
    }

    /**
     * Both fields are final, so one instance always routes through the same helper with the same
     * function.
     */
    public SelfieScanResultMapper(Function1 function1, int i) {
        kind = i;
        function = function1;
    }
}
