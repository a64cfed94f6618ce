package com.telrofen.welcome_sdk.ui.ekyb;

import kotlin.jvm.functions.Function1;

/**
 * The business verification screen's presenter. Only the static forwarders that
 * VideoUploadCallbackConsumer (kinds 21-23) reaches are here: each hands the emitted value to the
 * presenter's callback.
 */
public class EKYBPresenter {

    public static void e(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void g(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void f(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
