package com.telrofen.welcome_sdk.analytics;

import kotlin.jvm.functions.Function1;

/**
 * The external events' tracker, as its merged lambdas (ExternalEventConsumer, ExternalEventMapper)
 * call it: each step hands the value to the captured function, whose result a mapper passes on.
 * The tracker has no event handling of its own, so an event handed to the tracker itself is logged.
 */
public final class ExternalEventTracker {

    public static void acceptIds(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void acceptQuickShotResult(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void forwardToCallback(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void forwardEvent(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void forwardValue(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void handleTrackerEvent(ExternalEventTracker tracker, Object value) {
        timber.log.Timber.d("%s", value);
    }

    public static Object mapQuickShot(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object mapEvent(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object mapResult(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object mapValue(Function1 function, Object value) {
        return function.invoke(value);
    }
}
