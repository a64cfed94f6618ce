/*
 * Exposes the SDK's long-lived network, recognition, encryption and location objects to the
 * screens from one graph. The ID capture kit is offered twice: as a plain object and as an
 * Observable that emits it.
 */
package com.telrofen.welcome_sdk.commons.components;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import io.reactivex.rxjava3.core.Observable;

import progress.DownloadProgressBus;

import retrofit2.Retrofit;

/**
 * The identity SDK's repository graph (built by DaggerIncodeWelcomeRepositoryComponent): the
 * repository the screens work through and the geolocation pieces.
 */
public interface IncodeWelcomeRepositoryComponent {
    IncodeWelcomeRepository getIncodeRepository();

    GeolocationManager getGeolocationManager();

    LocationFetcher getILocationFetcher();

    BarcodeDetector getBarcodeDetector();

    DownloadProgressBus getDownloadProgressBus();

    IncodeSelfieFaceDetector getFaceDetector();

    FieldEncryptor getFieldEncryptor();

    IdCaptureKitAndroid getIdCaptureKitAndroid();

    /**
     * The same kit as an Observable, built off the main thread as IdDetectorModule does, so a
     * screen can subscribe and wait for it.
     */
    Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable();

    RecogManager getRecogManager();

    /**
     * Two separate Retrofit instances share this type. A caller must pick the getter that matches
     * the API it calls, because nothing in the type tells them apart.
     */
    Retrofit getRetrofitApi();

    Retrofit getRetrofitApiUnsecure();

    VideoStreamingManager videoStreamingManager();
}
