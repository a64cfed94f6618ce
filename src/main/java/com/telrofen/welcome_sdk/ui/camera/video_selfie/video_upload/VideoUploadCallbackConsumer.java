/*
 * Acts as an RxJava Consumer used by several screens, forwarding each emitted item and a Kotlin
 * Function1 captured at construction to one static helper chosen by kind. Kind 0 goes to
 * VideoUploadPresenter, 1 to 9 to VideoStreamingManager, 10 to 15 to CaptchaActivity, 16 to
 * CustomWatchlistActivity, 17 and 18 to CustomWatchlistPresenter, 19 and 20 to
 * SelectDocumentSourceActivity, 21 to 23 to EKYBPresenter, 24 and 25 to EKYCPresenter, 26 and 27
 * to EmailAddressPresenter, and 28 and any other value to GeolocationManager. No cast happens
 * here, so this class accepts items of any type.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBPresenter;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCPresenter;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressPresenter;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class VideoUploadCallbackConsumer implements Consumer {
    public final int kind;
    public final Function1 callback;

    /**
     * The kind is fixed for the life of the instance, so each distinct helper needs its own
     * instance. The callback is passed on unchanged.
     */
    public VideoUploadCallbackConsumer(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // wr.f_2
    public final void accept(Object obj) {
        // Values outside 0 to 28, for example 29 or -1, fall into the default branch and reach
        // GeolocationManager.a rather than throwing, so a mistyped kind is not detected here.
        switch (this.kind) {
            case 0:
                VideoUploadPresenter.f(this.callback, obj);
                return;
            case 1:
                VideoStreamingManager.d(this.callback, obj);
                return;
            case 2:
                VideoStreamingManager.a(this.callback, obj);
                return;
            case 3:
                VideoStreamingManager.h(this.callback, obj);
                return;
            case 4:
                VideoStreamingManager.c(this.callback, obj);
                return;
            case 5:
                VideoStreamingManager.f(this.callback, obj);
                return;
            case 6:
                VideoStreamingManager.g(this.callback, obj);
                return;
            case 7:
                VideoStreamingManager.j(this.callback, obj);
                return;
            case 8:
                VideoStreamingManager.b(this.callback, obj);
                return;
            case 9:
                VideoStreamingManager.i(this.callback, obj);
                return;
            case 10:
                CaptchaActivity.B(this.callback, obj);
                return;
            case 11:
                CaptchaActivity.y(this.callback, obj);
                return;
            case 12:
                CaptchaActivity.A(this.callback, obj);
                return;
            case 13:
                CaptchaActivity.x(this.callback, obj);
                return;
            case 14:
                CaptchaActivity.v(this.callback, obj);
                return;
            case 15:
                CaptchaActivity.u(this.callback, obj);
                return;
            case 16:
                CustomWatchlistActivity.u(this.callback, obj);
                return;
            case 17:
                CustomWatchlistPresenter.c(this.callback, obj);
                return;
            case 18:
                CustomWatchlistPresenter.e(this.callback, obj);
                return;
            case 19:
                SelectDocumentSourceActivity.w(this.callback, obj);
                return;
            case 20:
                SelectDocumentSourceActivity.v(this.callback, obj);
                return;
            case 21:
                EKYBPresenter.e(this.callback, obj);
                return;
            case 22:
                EKYBPresenter.g(this.callback, obj);
                return;
            case 23:
                EKYBPresenter.f(this.callback, obj);
                return;
            case 24:
                EKYCPresenter.e(this.callback, obj);
                return;
            case 25:
                EKYCPresenter.c(this.callback, obj);
                return;
            case 26:
                // Kinds 26 and 27 both target EmailAddressPresenter but through two different
                // helpers, invokeCallback and callFunction, which receive the same callback and
                // item.
                EmailAddressPresenter.invokeCallback(this.callback, obj);
                return;
            case 27:
                EmailAddressPresenter.callFunction(this.callback, obj);
                return;
            case 28:
                GeolocationManager.e(this.callback, obj);
                return;
            default:
                GeolocationManager.a(this.callback, obj);
                return;
        }
    }
}
