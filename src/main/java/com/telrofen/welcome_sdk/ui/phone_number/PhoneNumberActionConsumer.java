/*
 * Routes a value emitted by an RxJava stream to one of several static handlers, chosen by the
 * integer given at construction, and passes each handler the stored Kotlin callback along with the
 * value.
 */
package com.telrofen.welcome_sdk.ui.phone_number;

import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class PhoneNumberActionConsumer implements Consumer {
    /**
     * Selector 0 goes to the phone-number result handler, 1 to 3 go to face-match result, error
     * and done, 4 and 5 go to the tutorial wrappers, and 6 goes to the consent callback.
     */
    public final int selector;
    public final Function1 callback;

    public PhoneNumberActionConsumer(Function1 function1, int i) {
        this.selector = i;
        this.callback = function1;
    }

    @Override // wr.f_2
    public final void accept(Object obj) {
        // For example, a consumer built with selector 2 hands every emitted value to
        // onFaceMatchError.
        switch (this.selector) {
            case 0:
                PhoneNumberPresenter.onPhoneNumberResult(this.callback, obj);
                return;
            case 1:
                FaceMatchPresenter.onFaceMatchResult(this.callback, obj);
                return;
            case 2:
                FaceMatchPresenter.onFaceMatchError(this.callback, obj);
                return;
            case 3:
                FaceMatchPresenter.onFaceMatchDone(this.callback, obj);
                return;
            case 4:
                TutorialDocumentScanActivity.invokeFunctionWrapper(this.callback, obj);
                return;
            case 5:
                TutorialDocumentScanActivity.invokeSafelyWrapper(this.callback, obj);
                return;
            case 6:
                UserConsentPresenter.invokeCallback(this.callback, obj);
                return;
            // This branch catches 7 and any other unmatched value, including negative ones.
            default:
                UserConsentPresenter.invokeCallbackSafely(this.callback, obj);
                return;
        }
    }
}
