/*
 * Adapts a Kotlin Function2 to the RxJava3 BiFunction interface so it can be used where RxJava
 * expects a two-argument function. The index picks which DelayedOnboardingRepository helper
 * applies it to both values.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import kotlin.jvm.functions.Function2;

import io.reactivex.rxjava3.functions.BiFunction;

public final class DelayedOnboardingBiFunctionAdapter implements BiFunction {
    public final int index;
    public final Function2 function;

    public DelayedOnboardingBiFunctionAdapter(Function2 function2, int i) {
        this.index = i;
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.index;
        Function2 function2 = this.function;
        switch (i) {
            case 0:
                return DelayedOnboardingRepository.applyPairTwo(function2, obj, obj2);
            // Every index other than 0 uses applyPair, so only index 0 reaches applyPairTwo.
            default:
                return DelayedOnboardingRepository.applyPair(function2, obj, obj2);
        }
    }
}
