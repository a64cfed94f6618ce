package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import kotlin.jvm.functions.Function1;

/**
 * The delayed onboarding's id scan module repository. Only the static forwarders that
 * FunctionDispatcher (apply kinds 14-21) reaches are here: each applies the stored function to the
 * emitted value and returns what it gives back.
 */
public class IdScanModuleRepository {

    private final DelayedOnboardingDatabase database;

    public IdScanModuleRepository(DelayedOnboardingDatabase database) {
        this.database = database;
    }

    public static Object invokeCipherFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeDrawableState(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeIdScanStep(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeIndexOfChild(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeStepMapper(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeModuleLookup(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeModuleByConfig(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeEntityMapper(Function1 function, Object value) {
        return function.invoke(value);
    }
}
