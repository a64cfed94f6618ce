/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. It forwards each emitted item,
 * together with that function, to one of thirty static callback helpers spread over nine
 * presenters and activities. The selector and function are fixed at construction, so each
 * subscription builds its own instance with the index of the helper it needs. The item is passed
 * through untouched, so its type must match what the chosen helper expects. Any unchecked
 * exception from a helper is thrown out of accept.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationPresenter;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoPresenter;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentPresenter;
import com.telrofen.welcome_sdk.ui.name.NamePresenter;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberPresenter;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class GeolocationResultConsumer implements Consumer {

    /**
     * Indices 0 to 28 map to the helpers in the order of the cases. Every other value reaches
     * PhoneNumberPresenter.invokeCallback.
     */
    public final int value;
    public final Function1 callback;

    public GeolocationResultConsumer(Function1 callback, int value) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void accept(Object t) {
        // value selects which screen's callback handler receives the item
        switch (value) {
            case 0:
                GeolocationPresenter.invokeFirstCallback(callback, t);
                break;
            case 1:
                GeolocationPresenter.invokeSecondCallback(callback, t);
                break;
            case 2:
                GeolocationPresenter.invokeThirdCallback(callback, t);
                break;
            case 3:
                GeolocationPresenter.invokeFourthCallback(callback, t);
                break;
            case 4:
                GlobalWatchlistPresenter.invokeFirstCallback(callback, t);
                break;
            case 5:
                GlobalWatchlistPresenter.invokeSecondCallback(callback, t);
                break;
            case 6:
                GovernmentValidationActivity.invokeFirstCallback(callback, t);
                break;
            case 7:
                GovernmentValidationActivity.invokeSecondCallback(callback, t);
                break;
            case 8:
                GovernmentValidationActivity.invokeThirdCallback(callback, t);
                break;
            case 9:
                GovernmentValidationActivity.invokeFourthCallback(callback, t);
                break;
            case 10:
                GovernmentValidationActivity.invokeFifthCallback(callback, t);
                break;
            case 11:
                GovernmentValidationActivity.invokeSixthCallback(callback, t);
                break;
            case 12:
                GovernmentValidationActivity.invokeSeventhCallback(callback, t);
                break;
            case 13:
                GovernmentValidationPresenter.invokeFirstCallback(callback, t);
                break;
            case 14:
                GovernmentValidationPresenter.invokeSecondCallback(callback, t);
                break;
            case 15:
                IdInfoPresenter.invokeFirstCallback(callback, t);
                break;
            case 16:
                IdInfoPresenter.invokeSecondCallback(callback, t);
                break;
            case 17:
                MachineLearningConsentPresenter.invokeFirstCallback(callback, t);
                break;
            case 18:
                MachineLearningConsentPresenter.invokeSecondCallback(callback, t);
                break;
            case 19:
                MachineLearningConsentPresenter.invokeThirdCallback(callback, t);
                break;
            case 20:
                MachineLearningConsentPresenter.invokeFourthCallback(callback, t);
                break;
            case 21:
                NamePresenter.invokeFirstCallback(callback, t);
                break;
            case 22:
                NamePresenter.invokeSecondCallback(callback, t);
                break;
            case 23:
                OtpPresenter.invokeFirstCallback(callback, t);
                break;
            case 24:
                OtpPresenter.invokeSecondCallback(callback, t);
                break;
            case 25:
                OtpPresenter.invokeThirdCallback(callback, t);
                break;
            case 26:
                OtpPresenter.invokeFourthCallback(callback, t);
                break;
            case 27:
                OtpPresenter.invokeFifthCallback(callback, t);
                break;
            case 28:
                OtpPresenter.invokeSixthCallback(callback, t);
                break;
            // Catches 29 and every index outside 0 to 28, negatives included. Such an index still
            // calls the phone number helper rather than throwing.
            default:
                PhoneNumberPresenter.invokeCallback(callback, t);
                break;
        }
    }
}
