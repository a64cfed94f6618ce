package com.telrofen.welcome_sdk.ui.phone_number;

import com.telrofen.welcome_sdk.commons.extensions.ThrowableExtensionsKt;
import com.telrofen.welcome_sdk.data.ActionRunner;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.BaseView;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationResultConsumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The phone number screen's presenter: sends the typed number to the server (asking for the code
 * check when the step verifies the number) and tells the screen how it went.
 */
public class PhoneNumberPresenter {

    private final IncodeWelcomeRepository repository;
    private final BaseView view;
    private final boolean otpVerificationEnabled;
    private final Function1<ResponseSuccess, Unit> onPhoneAdded;
    private final Function1<Throwable, Unit> onPhoneFailed;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PhoneNumberPresenter(IncodeWelcomeRepository repository, BaseView view, boolean otpVerificationEnabled,
            Function1<ResponseSuccess, Unit> onPhoneAdded, Function1<Throwable, Unit> onPhoneFailed) {
        this.repository = repository;
        this.view = view;
        this.otpVerificationEnabled = otpVerificationEnabled;
        this.onPhoneAdded = onPhoneAdded;
        this.onPhoneFailed = onPhoneFailed;
    }

    /**
     * Sends the number (force2fa when the number is to be confirmed by a code); without a
     * connection the snackbar offers to send it again, other failures go to the screen.
     */
    public void addPhone(String phone) {
        Function1<Throwable, Unit> onError = error -> {
            if (ThrowableExtensionsKt.isNoConnectivityException(error)) {
                view.showNoNetworkMessage(() -> {
                    addPhone(phone);
                    return Unit.INSTANCE;
                });
            } else {
                onPhoneFailed.invoke(error);
            }
            return Unit.INSTANCE;
        };
        disposables.add(repository.addPhone(phone, false, otpVerificationEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .doFinally(new ActionRunner(this, 9))
                .subscribe(new GeolocationResultConsumer(onPhoneAdded, 29),
                        new PhoneNumberActionConsumer(onError, 0)));
    }

    public void onDestroy() {
        disposables.dispose();
    }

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
