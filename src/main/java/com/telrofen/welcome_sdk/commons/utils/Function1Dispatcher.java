/*
 * Adapts one Kotlin Function1 to both the Consumer2 and Mapper interfaces. The integer kind, fixed
 * at construction, picks which EventUtils or HapticFeedbackUtils helper receives the stored
 * function together with the incoming argument. accept and apply read the same kind but number
 * their cases separately, so one kind value selects unrelated helpers in each method.
 */
package com.telrofen.welcome_sdk.commons.utils;

import kotlin.jvm.functions.Function1;

import app.functional.Consumer2;
import app.functional.Mapper;

public final class Function1Dispatcher implements Consumer2, Mapper {
    /**
     * Final, so the branch taken by accept and apply never changes after construction.
     */
    public final int kind;
    public final Function1 function;

    public Function1Dispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object arg) {
        int id = this.kind;
        Function1 fn = this.function;
        switch (id) {
            case 0:
                EventUtils.invokeExternalEventsBatchedCallback(fn, arg);
                break;
            case 1:
                EventUtils.invokeSendCallback(fn, arg);
                break;
            case 2:
                EventUtils.invokeSendErrorCallback(fn, arg);
                break;
            case 3:
                EventUtils.invokeBatchCallback(fn, arg);
                break;
            case 4:
                EventUtils.invokeBatchErrorCallback(fn, arg);
                break;
            case 5:
                EventUtils.invokeResultCallback(fn, arg);
                break;
            case 6:
                EventUtils.invokeErrorCallback(fn, arg);
                break;
            case 7:
                HapticFeedbackUtils.Companion.invokeHapticCallback(fn, arg);
                break;
            case 10:
                HapticFeedbackUtils.Companion.invokeHapticErrorCallback(fn, arg);
                break;
            case 11:
                HapticFeedbackUtils.Companion.invokeHapticStartCallback(fn, arg);
                break;
            // Any kind not matched above, including 8, 9 and negative values, ends in the haptic
            // complete callback.
            default:
                HapticFeedbackUtils.Companion.invokeHapticCompleteCallback(fn, arg);
                break;
        }
    }

    @Override
    public Object apply(Object arg) {
        int id = this.kind;
        Function1 fn = this.function;
        switch (id) {
            case 0:
                return EventUtils.mapEventResponse(fn, arg);
            case 1:
                return EventUtils.mapBatchResponse(fn, arg);
            case 2:
                return HapticFeedbackUtils.Companion.mapHapticSettings(fn, arg);
            // Kinds 3 and above, and negative kinds, all map through mapHapticPattern, and that
            // helper's return value becomes the result.
            default:
                return HapticFeedbackUtils.Companion.mapHapticPattern(fn, arg);
        }
    }
}
