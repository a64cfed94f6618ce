/*
 * Adapts a Kotlin Function1 to the Mapper interface, forwarding each apply call to one of six
 * static helpers on ProcessIdModuleRepository chosen by the kind fixed at construction.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id;

import kotlin.jvm.functions.Function1;

import app.functional.Mapper;

public final class ProcessIdResultMapper implements Mapper {
    public final Function1 function;
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        int i=kind;
        Function1 function1 =function;
        switch (i) {
            case 0:
            return ProcessIdModuleRepository.applyMapper(function1, obj);
            case 1:
            return ProcessIdModuleRepository.mapValue(function1, obj);
            case 2:
            return ProcessIdModuleRepository.mapResult(function1, obj);
            case 3:
            return ProcessIdModuleRepository.mapEntity(function1, obj);
            case 4:
            return ProcessIdModuleRepository.mapEntities(function1, obj);
            // Any kind outside 0 to 4, negative values included, falls through to mapOutput.
            default:
            return ProcessIdModuleRepository.mapOutput(function1, obj);
        }
    }

    /**
     * Both fields are final, so one instance always maps through the same helper and the same
     * function.
     */
    public ProcessIdResultMapper(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }
}
