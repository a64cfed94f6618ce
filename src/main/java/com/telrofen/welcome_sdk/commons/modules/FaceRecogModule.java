package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

import inject.Lazy2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import schedulers.UiSchedulers;

/**
 * Provides the face recognition manager, and an observable that builds it off the main thread (as
 * IdDetectorModule does for the ID capture kit).
 */
public class FaceRecogModule {

    @ApplicationScope
    public RecogManager providesRecogKitManager(Application application, SharedPreferences preferences) {
        return new RecogManager(new SelfieFaceDetectorKit());
    }

    @ApplicationScope
    public Observable<RecogManager> providesRecogKitManagerObservable(Lazy2 recogKitManagerLazy) {
        Observable observable = Observable.fromCallable(new DotVisibilityTask(recogKitManagerLazy, 0))
                .subscribeOn(Schedulers.io()).observeOn(UiSchedulers.getMainThread());
        return observable;
    }
}
