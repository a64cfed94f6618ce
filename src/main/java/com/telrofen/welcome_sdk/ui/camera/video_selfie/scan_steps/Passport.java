package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import kotlin.jvm.functions.Function1;

/**
 * The video selfie's passport step. Only the static forwarders that FunctionDispatcher (accept
 * kinds 18 and 19, apply kinds 24-28 and its default) reaches are here: each hands the value to
 * the step's function (and returns what it gives back).
 */
public class Passport implements IScanStep {

    public static void forwardToCallback(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void deliverToCallback(Function1 function, Object value) {
        function.invoke(value);
    }

    public static Object mapWithFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object transformWithFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object convertWithFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object applyFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object resolveWithFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object computeWithFunction(Function1 function, Object value) {
        return function.invoke(value);
    }
}
