/*
 * Declares, without implementing, the dependencies a component must supply: the Application and
 * SharedPreferences, two local databases, a barcode detector, ID and selfie face detectors, two
 * Retrofit clients and a download progress bus. Callers obtain each through a getter, and no
 * method takes arguments.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import retrofit2.Retrofit;

import io.reactivex.rxjava3.core.Observable;

import progress.DownloadProgressBus;

/**
 * Accessors for dependencies handed to callers. Two Retrofit instances exist, the unsecure one
 * separate from getRetrofitApi. RecogManager is offered both directly and as an Observable.
 */
public interface BaseComponent {
    Application getApplication();

    BarcodeDetector getBarcodeDetector();

    WelcomeDatabase getDatabase();

    DelayedOnboardingDatabase getDelayedOnboardingDatabase();

    DownloadProgressBus getDownloadProgressBus();

    IncodeIdFaceDetector getIdFaceDetector();

    /**
     * Returns the manager wrapped in an Observable, so callers can compose it into RxJava chains
     * rather than holding the instance from getRecogManager.
     */
    Observable<RecogManager> getObservableRecogManager();

    RecogManager getRecogManager();

    Retrofit getRetrofitApi();

    Retrofit getRetrofitApiUnsecure();

    IncodeSelfieFaceDetector getSelfieFaceDetector();

    SharedPreferences getSharedPreferences();
}
