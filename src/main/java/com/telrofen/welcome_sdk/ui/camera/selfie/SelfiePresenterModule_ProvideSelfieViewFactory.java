/*
 * Supplies the SelfieContract.View held by a SelfiePresenterModule. get calls getSelfieView, which
 * passes the stored module to the static provideSelfieView. That method asks the module for its
 * view and rejects a null result through Preconditions.checkNotNull. create builds a factory
 * around one module, and the static phase and counter fields are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.Preconditions;
import inject.Provider2;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Provider2 {
    private static int phase = 1;
    private static int counter;
    /**
     * The module is asked again on every get, because the factory keeps no view of its own, so
     * each call returns whatever the module hands back at that moment.
     */
    private final SelfiePresenterModule module;

    @Override
    public final Object get() {
        counter = (phase + 85) % 128;
        SelfieContract.View selfieView = getSelfieView();
        int i = counter + 9;
        phase = i % 128;
        if (i % 2 == 0) {
            int i2 = 65 / 0;
        }
        return selfieView;
    }

    /**
     * Reads the module field once and hands it to the static provider method.
     */
    public final SelfieContract.View getSelfieView() {
        int i = phase + 125;
        counter = i % 128;
        int i2 = i % 2;
        SelfiePresenterModule selfiePresenterModule = this.module;
        if (i2 != 0) {
            provideSelfieView(selfiePresenterModule);
            throw null;
        }
        return provideSelfieView(selfiePresenterModule);
    }

    public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule selfiePresenterModule) {
        this.module = selfiePresenterModule;
    }

    /**
     * Wraps the given module in a new factory without touching the module itself.
     */
    public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule selfiePresenterModule) {
        SelfiePresenterModule_ProvideSelfieViewFactory selfiePresenterModule_ProvideSelfieViewFactory = new SelfiePresenterModule_ProvideSelfieViewFactory(selfiePresenterModule);
        int i = phase + 69;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return selfiePresenterModule_ProvideSelfieViewFactory;
    }

    /**
     * Static so it can be called without a factory instance; the module's view is passed to
     * Preconditions.checkNotNull before it is returned.
     */
    public static SelfieContract.View provideSelfieView(SelfiePresenterModule selfiePresenterModule) {
        phase = (counter + 71) % 128;
        SelfieContract.View provideSelfieView = selfiePresenterModule.provideSelfieView();
        Preconditions.checkNotNull(provideSelfieView);
        phase = (counter + 107) % 128;
        return provideSelfieView;
    }
}
