/*
 * Builds SelfiePresenter instances from four injected dependencies. get calls getPresenter, which
 * asks each provider for its value, casts the results to the repository, face detector,
 * recognition manager and view types, and passes them to the static newInstance. newInstance calls
 * the SelfiePresenter constructor with those values. create wraps four providers in a factory, and
 * the static hint and phase fields are shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import inject.Provider2;
import provider.DependencyProvider;

public final class SelfiePresenter_Factory implements Provider2 {
    private static int hint;
    private static int phase = 1;

    private final DependencyProvider incodeWelcomeRepositoryProvider;

    private final DependencyProvider faceDetectorProvider;

    private final DependencyProvider viewProvider;

    private final DependencyProvider recogManagerProvider;

    @Override
    public final Object get() {
        phase = (hint + 19) % 128;
        SelfiePresenter presenter = getPresenter();
        hint = (phase + 57) % 128;
        return presenter;
    }

    /**
     * Each call resolves all four providers again and constructs a new SelfiePresenter, so
     * presenters are not shared between calls.
     */
    public final SelfiePresenter getPresenter() {
        phase = (hint + 49) % 128;
        // The argument order passed to newInstance is repository, detector, recognition manager,
        // view, and it must match the SelfiePresenter constructor's parameter order.
        SelfiePresenter newInstance = newInstance((IncodeWelcomeRepository) this.incodeWelcomeRepositoryProvider.get(), (IncodeSelfieFaceDetector) this.faceDetectorProvider.get(), (RecogManager) this.recogManagerProvider.get(), (SelfieContract.View) this.viewProvider.get());
        phase = (hint + 89) % 128;
        return newInstance;
    }

    /**
     * The recognition manager provider comes third and the view provider fourth, so create's four
     * providers must be supplied in exactly this order.
     */
    public SelfiePresenter_Factory(DependencyProvider incodeWelcomeRepositoryProvider, DependencyProvider faceDetectorProvider, DependencyProvider recogManagerProvider, DependencyProvider viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.faceDetectorProvider = faceDetectorProvider;
        this.recogManagerProvider = recogManagerProvider;
        this.viewProvider = viewProvider;
    }

    public static SelfiePresenter_Factory create(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3, DependencyProvider provider4) {
        SelfiePresenter_Factory selfiePresenter_Factory = new SelfiePresenter_Factory(provider, provider2, provider3, provider4);
        phase = (hint + 29) % 128;
        return selfiePresenter_Factory;
    }

    /**
     * Works with values that are already resolved rather than with providers, so it can build a
     * presenter without a factory instance.
     */
    public static SelfiePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, IncodeSelfieFaceDetector incodeSelfieFaceDetector, RecogManager recogManager, SelfieContract.View view) {
        SelfiePresenter selfiePresenter = new SelfiePresenter(incodeWelcomeRepository, incodeSelfieFaceDetector, recogManager, view);
        int i = phase + 107;
        hint = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return selfiePresenter;
    }
}
