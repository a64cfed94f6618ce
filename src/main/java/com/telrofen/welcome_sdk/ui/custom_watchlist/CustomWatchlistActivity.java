package com.telrofen.welcome_sdk.ui.custom_watchlist;

import android.content.DialogInterface;
import android.os.Bundle;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityCustomWatchlistBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * The custom watchlist screen: it shows its icon and title while the presenter has the server run
 * the check, then publishes the check's result on customWatchlistBus and closes. Leaving it
 * (CustomWatchlistDialogClickListener) ends the check cancelled.
 */
public class CustomWatchlistActivity extends BaseActivity implements CustomWatchlistContract.View {

    // Set by CustomWatchlistActivity_MembersInjector.
    public CustomWatchlistPresenter presenter;

    @Override
    public ScreenName getScreenName() {
        return ScreenName.UNUSED;
    }

    @Override
    public Modules getModule() {
        return Modules.INCODE_WATCHLIST;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        setContentView(OnboardSdkActivityCustomWatchlistBinding.inflate(getLayoutInflater()).getRoot());
        // The presenter as its module, factory and members injector make it (no component in the tree).
        CustomWatchlistActivity_MembersInjector.injectPresenter(this, CustomWatchlistPresenter_Factory.newInstance(getRepo(),
                CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory.provideCustomWatchlistView(new CustomWatchlistPresenterModule(this))));
        presenter.processCustomWatchlist();
    }

    @Override
    public void safeOnDestroy() {
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        handleExit(new CustomWatchlistDialogClickListener(this, 0));
    }

    @Override
    public void onCustomWatchlistProcessed(CustomWatchlistResult result) {
        presenter.publishResult(result);
        finish();
    }

    public static void u(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // The exit dialog's confirmation (CustomWatchlistDialogClickListener): the check ends cancelled.
    public static void onDialogClick(CustomWatchlistActivity activity, DialogInterface dialog, int which) {
        activity.presenter.publishResult(new CustomWatchlistResult(ResultCode.USER_CANCELLED));
    }
}
