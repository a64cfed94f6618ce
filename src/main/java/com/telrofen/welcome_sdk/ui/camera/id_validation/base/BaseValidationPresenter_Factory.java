/*
 * Builds BaseValidationPresenter objects for Dagger. The factory keeps four providers, and each
 * get() asks all four for a value, casts them and passes them to the constructor through
 * newInstance. create is the static way to build the factory, and newInstance serves callers that
 * already hold the four values. Two static counters are rewritten modulo 128 on every call, and an
 * odd sum makes get() or getPresenter() throw.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import provider.DependencyProvider;
import progress.DownloadProgressBus;
import inject.Provider2;
import reactive.Observable2;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class BaseValidationPresenter_Factory implements Provider2 {
    private static int factoryStartA = 1;
    /**
     * The casts in getPresenter assume each provider yields the type matching its position:
     * repository, progress bus, capture-kit observable, view.
     */
    private final DependencyProvider incodeWelcomeRepositoryProvider;
    private final DependencyProvider downloadProgressBusProvider;
    private final DependencyProvider idCaptureKitAndroidObservableProvider;
    private static int factoryStartB = 0;
    private final DependencyProvider viewProvider;

    @Override
    public final Object get() {
        factoryStartA = (factoryStartB + 5) % 128;
        BaseValidationPresenter presenter = getPresenter();
        int i = factoryStartA + 81;
        factoryStartB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return presenter;
    }

    /**
     * Traced from A=1 and B=0, create sets A to 69, and get then sets A to 5. Here B becomes 12,
     * and then 102 inside newInstance. The check sum 56 is even, so the presenter is returned, and
     * get's sum 86 is also even.
     */
    public final BaseValidationPresenter getPresenter() {
        factoryStartB = (factoryStartA + 7) % 128;
        // Each provider is asked once per call, in argument order. A value of the wrong type
        // throws ClassCastException before the constructor runs. The Observable2 cast cannot check
        // its element type.
        BaseValidationPresenter newInstance = newInstance((IncodeWelcomeRepository) incodeWelcomeRepositoryProvider.get(), (DownloadProgressBus) downloadProgressBusProvider.get(), (Observable2) idCaptureKitAndroidObservableProvider.get(), (BaseValidationContract.View) viewProvider.get());
        int i = factoryStartA + 51;
        factoryStartB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return newInstance;
    }

    public BaseValidationPresenter_Factory(DependencyProvider incodeWelcomeRepositoryProvider, DependencyProvider downloadProgressBusProvider, DependencyProvider idCaptureKitAndroidObservableProvider, DependencyProvider viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.downloadProgressBusProvider = downloadProgressBusProvider;
        this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
        this.viewProvider = viewProvider;
    }

    public static BaseValidationPresenter_Factory create(DependencyProvider incodeWelcomeRepositoryProvider, DependencyProvider downloadProgressBusProvider, DependencyProvider idCaptureKitAndroidObservableProvider, DependencyProvider viewProvider) {
        factoryStartA = (factoryStartB + 69) % 128;
        BaseValidationPresenter_Factory baseValidationPresenter_Factory = new BaseValidationPresenter_Factory(incodeWelcomeRepositoryProvider, downloadProgressBusProvider, idCaptureKitAndroidObservableProvider, viewProvider);
        return baseValidationPresenter_Factory;
    }

    /**
     * Takes already-typed arguments, so it does no casts. It only updates one counter and calls
     * the constructor.
     */
    public static BaseValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, DownloadProgressBus downloadProgressBus, Observable2<IdCaptureKitAndroid> observable, BaseValidationContract.View view) {
        factoryStartB = (factoryStartA + 97) % 128;
        BaseValidationPresenter baseValidationPresenter = new BaseValidationPresenter(incodeWelcomeRepository, downloadProgressBus, observable, view);
        return baseValidationPresenter;
    }
}
