package com.telrofen.welcome_sdk.ui.phone_number;

import com.telrofen.welcome_sdk.commons.extensions.ThrowableExtensionsKt;
import com.telrofen.welcome_sdk.data.ActionRunner;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.BaseView;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationResultConsumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-time code screen's presenter: sends the code over the channel and compares the code the
 * user typed. The screen itself is not part of this class; it hears whether the code matched.
 */
public class OtpPresenter {

    private final IncodeWelcomeRepository repository;
    private final BaseView view;
    private final OtpCommunicationChannel channel;
    private final Function1<Boolean, Unit> onOtpChecked;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public OtpPresenter(IncodeWelcomeRepository repository, BaseView view, OtpCommunicationChannel channel,
            Function1<Boolean, Unit> onOtpChecked) {
        this.repository = repository;
        this.view = view;
        this.channel = channel;
        this.onOtpChecked = onOtpChecked;
    }

    /** Sends a code over the channel; without a connection the snackbar offers to send it again. */
    public void sendOtp() {
        Function1<Throwable, Unit> onError = error -> {
            if (ThrowableExtensionsKt.isNoConnectivityException(error)) {
                view.showNoNetworkMessage(new SendOtpRetryAction(this));
            }
            return Unit.INSTANCE;
        };
        disposables.add(repository.sendOtp(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .doFinally(new ActionRunner(this, 8))
                .subscribe(new GeolocationResultConsumer(SendOtpResultHandler.INSTANCE, 23),
                        new GeolocationResultConsumer(onError, 24)));
    }

    /** Compares the typed code; without a connection the snackbar offers to compare it again. */
    public void compareOtp(String code, OtpCommunicationChannel channel) {
        Function1<ResponseSuccess, Unit> onSuccess = response -> {
            onOtpChecked.invoke(response.isSuccess());
            return Unit.INSTANCE;
        };
        Function1<Throwable, Unit> onError = error -> {
            if (ThrowableExtensionsKt.isNoConnectivityException(error)) {
                view.showNoNetworkMessage(new CompareOtpAction(this, code, channel));
            } else {
                onOtpChecked.invoke(false);
            }
            return Unit.INSTANCE;
        };
        disposables.add(repository.compareOtp(code, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .doFinally(new ActionRunner(this, 8))
                .subscribe(new GeolocationResultConsumer(onSuccess, 25),
                        new GeolocationResultConsumer(onError, 26)));
    }

    public void onDestroy() {
        disposables.dispose();
    }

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
