package com.telrofen.welcome_sdk.ui.captcha;

import com.telrofen.welcome_sdk.ui.BaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * The captcha screen. Only the static forwarders that VideoUploadCallbackConsumer (kinds 10-15)
 * reaches are here: each hands the emitted value to the screen's callback. The screen itself
 * (layout, screen name) is not written, so the class stays abstract.
 */
public abstract class CaptchaActivity extends BaseActivity {

    // CaptchaClickListener: the exit dialog's confirmation leaves the screen, as the other screens' do.
    public static void onDialogButtonClick(CaptchaActivity activity, android.content.DialogInterface dialog, int which) {
        activity.finish();
    }

    public static void B(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void y(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void A(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void x(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void v(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void u(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
