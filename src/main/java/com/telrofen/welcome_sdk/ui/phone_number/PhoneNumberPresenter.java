package com.telrofen.welcome_sdk.ui.phone_number;

import kotlin.jvm.functions.Function1;

/**
 * The phone number screen's presenter. Only the static action that ActionRunner (kind 9) reaches
 * is here; the screen itself is not part of this class.
 */
public class PhoneNumberPresenter {

    // An action of the screen completed; nothing follows it.
    public static void onPhoneNumberActionCompleted(PhoneNumberPresenter presenter) {
    }

    // Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it).
    public static void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Hands the value to the callback (the merged consumer PhoneNumberActionConsumer reaches it).
    public static void onPhoneNumberResult(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
