/*
 * Wraps a BaseValidationPresenterModule as a Provider2. get() delegates to getView(), which calls
 * the static provideBaseValidationView, which reads the module's stored view and rejects null
 * through Dagger's Preconditions.checkNotNull. Every step also rewrites two static counters shared
 * by all instances, modulo 128. Some steps throw on an odd sum and provideBaseValidationView on an
 * even one, so whether a call returns depends on those counters.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.internal.Preconditions;
import inject.Provider2;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory implements Provider2 {
    /**
     * Traced from A=1 and B=0, create sets B to 120. get sets A to 103, getView sets B to 52, and
     * provideBaseValidationView sums 161 (odd, no branch) and leaves A at 33 and B at 88.
     * getView's check gives 94 and get's gives 78; both are even, so the view is returned.
     */
    private static int factoryIndexA = 1;
    private final BaseValidationPresenterModule module;
    private static int factoryIndexB = 0;

    @Override
    public final Object get() {
        factoryIndexA = (factoryIndexB + 111) % 128;
        BaseValidationContract.View provide = getView();
        int currentIndex = factoryIndexA + 45;
        factoryIndexB = currentIndex % 128;
        if (currentIndex % 2 != 0) {
            throw null;
        }
        return provide;
    }

    public final BaseValidationContract.View getView() {
        factoryIndexB = (factoryIndexA + 77) % 128;
        BaseValidationContract.View provide = provideBaseValidationView(module);
        int currentIndex = factoryIndexA + 61;
        factoryIndexB = currentIndex % 128;
        if (currentIndex % 2 != 0) {
            throw null;
        }
        return provide;
    }

    public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(BaseValidationPresenterModule baseValidationPresenterModule) {
        this.module = baseValidationPresenterModule;
    }

    public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(BaseValidationPresenterModule baseValidationPresenterModule) {
        int ensureTruncationCheck = factoryIndexA + 119;
        factoryIndexB = ensureTruncationCheck % 128;
        if (ensureTruncationCheck % 2 != 0) {
            int fallbackValue = 57 / 0;
        }
        BaseValidationPresenterModule_ProvideBaseValidationViewFactory baseValidationPresenterModule_provideBaseValidationViewFactory = new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(baseValidationPresenterModule);
        return baseValidationPresenterModule_provideBaseValidationViewFactory;
    }

    public static BaseValidationContract.View provideBaseValidationView(BaseValidationPresenterModule baseValidationPresenterModule) {
        int status = factoryIndexB + 109;
        factoryIndexA = status % 128;
        int tempStatus = status % 2;
        BaseValidationContract.View presenterImpl = baseValidationPresenterModule.provideBaseValidationView();
        // A module built with a null view makes this throw NullPointerException.
        Preconditions.checkNotNull(presenterImpl);
        if (tempStatus == 0) {
            int fallbackValue = 12 / 0;
        }
        int processedVersion = factoryIndexA;
        int baseVersion = processedVersion + 55;
        factoryIndexB = baseVersion % 128;
        return presenterImpl;
    }
}
