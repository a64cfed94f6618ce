package com.telrofen.welcome_sdk.ui.phone_number;

import kotlin.jvm.functions.Function1;

/**
 * The one-time code screen's presenter. Only the static action that ActionRunner (kind 8) reaches
 * is here; the screen itself is not part of this class.
 */
public class OtpPresenter {

    // An action of the screen completed; nothing follows it.
    public static void onOtpActionCompleted(OtpPresenter presenter) {
    }

    // Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it).
    public static void invokeFirstCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it).
    public static void invokeSecondCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it).
    public static void invokeThirdCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it).
    public static void invokeFourthCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it).
    public static void invokeFifthCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it).
    public static void invokeSixthCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
