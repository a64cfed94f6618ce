/*
 * Supplies the consent screen's View from a MachineLearningConsentPresenterModule so it can be
 * requested like any other dependency. create() stores the module. get() goes through getView() to
 * the static provideMachineLearningConsentView(), which asks the module for the view and rejects a
 * null result. The static counters stateC and stateD are shared by all instances and reduced
 * modulo 128 on each update.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import inject.Provider2;

import dagger.internal.Preconditions;

public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory implements Provider2 {
    private static int stateC;
    private static int stateD = 1;
    /**
     * Kept for the factory's whole lifetime, and each request asks this same module again, so any
     * reuse of one view object is up to the module.
     */
    private final MachineLearningConsentPresenterModule module;

    /**
     * Declared as Object to fit Provider2, so the view is handed out without its static type and
     * the receiver has to cast it back.
     */
    @Override
    public final Object get() {
        stateD = (stateC + 9) % 128;
        MachineLearningConsentContract.View view = getView();
        int i = stateC + 41;
        stateD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return view;
    }

    /**
     * Reads the stored module and passes it to the static helper, so instance calls and direct
     * static calls share one null check.
     */
    public final MachineLearningConsentContract.View getView() {
        int i = stateC + 33;
        stateD = i % 128;
        char c = i % 2 == 0 ? 'D' : 'b';
        MachineLearningConsentPresenterModule machineLearningConsentPresenterModule = this.module;
        if (c != 'b') {
            provideMachineLearningConsentView(machineLearningConsentPresenterModule);
            throw null;
        }
        MachineLearningConsentContract.View provideMachineLearningConsentView = provideMachineLearningConsentView(machineLearningConsentPresenterModule);
        stateC = (stateD + 31) % 128;
        return provideMachineLearningConsentView;
    }

    public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        this.module = machineLearningConsentPresenterModule;
    }

    public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory = new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(machineLearningConsentPresenterModule);
        int i = stateD + 97;
        stateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory;
    }

    /**
     * Static, so a caller that already holds a module can get the checked view without building a
     * factory.
     */
    public static MachineLearningConsentContract.View provideMachineLearningConsentView(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        int i = stateC + 125;
        stateD = i % 128;
        char c = i % 2 == 0 ? (char) 0 : '@';
        MachineLearningConsentContract.View provideMachineLearningConsentView = machineLearningConsentPresenterModule.provideMachineLearningConsentView();
        // Dagger's check throws NullPointerException when the module returns null, so a null view
        // is never returned from here.
        Preconditions.checkNotNullFromProvides(provideMachineLearningConsentView);
        if (c != '@') {
            int i2 = 82 / 0;
        }
        return provideMachineLearningConsentView;
    }
}
