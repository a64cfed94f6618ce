/*
 * Supplies the module's view through the Provider2 interface. get delegates to createView, which
 * calls the static provideUserConsentView with the stored module. That method asks the module for
 * its view and passes it through Preconditions.checkNotNull before returning it. The static
 * counters are shared across instances and are updated modulo 128 on calls.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.Preconditions;
import inject.Provider2;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements Provider2 {
    // Control-flow counters; they only steer the guard branches below.
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * The module whose view is returned. It is set once in the constructor, and each get asks it
     * again instead of caching the result.
     */
    private final UserConsentPresenterModule module;

    @Override
    public final Object get() {
        flowCounter = (flowState + 59) % 128;
        UserConsentContract.View createView = createView();
        int i = flowCounter + 85;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return createView;
    }

    public final UserConsentContract.View createView() {
        flowState = (flowCounter + 109) % 128;
        if ((flowState % 2 == 0 ? '\'' : '9') != '9') {
            return provideUserConsentView(this.module);
        }
        provideUserConsentView(this.module);
        throw null;
    }

    public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule userConsentPresenterModule) {
        this.module = userConsentPresenterModule;
    }

    public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(UserConsentPresenterModule userConsentPresenterModule) {
        UserConsentPresenterModule_ProvideUserConsentViewFactory userConsentPresenterModule_ProvideUserConsentViewFactory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(userConsentPresenterModule);
        flowState = (flowCounter + 25) % 128;
        return userConsentPresenterModule_ProvideUserConsentViewFactory;
    }

    /**
     * Static, so a view can be obtained from a module without building a factory.
     */
    public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule userConsentPresenterModule) {
        int i = flowState + 117;
        flowCounter = i % 128;
        int i1 = i % 2;
        UserConsentContract.View view = userConsentPresenterModule.provideUserConsentView();
        // Rejects a null view with a NullPointerException, so this path never hands null to
        // callers of get.
        Preconditions.checkNotNull(view);
        if (i1 == 0) {
            throw null;
        }
        flowState = (flowCounter + 7) % 128;
        return view;
    }
}
