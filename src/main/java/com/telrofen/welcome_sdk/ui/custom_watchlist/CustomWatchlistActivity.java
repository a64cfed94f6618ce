package com.telrofen.welcome_sdk.ui.custom_watchlist;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * The custom watchlist screen. Only the static forwarder that VideoUploadCallbackConsumer (kind
 * 16) reaches is here: it hands the emitted value to the screen's callback. The screen itself
 * (layout, screen name) is not written, so the class stays abstract.
 */
public abstract class CustomWatchlistActivity extends BaseActivity {

    // Set by CustomWatchlistActivity_MembersInjector.
    public CustomWatchlistPresenter presenter;

    public static void u(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // The exit dialog's confirmation (CustomWatchlistDialogClickListener): the check ends cancelled.
    public static void onDialogClick(CustomWatchlistActivity activity, DialogInterface dialog, int which) {
        activity.presenter.publishResult(new CustomWatchlistResult(ResultCode.USER_CANCELLED));
    }
}
