/*
 * Exposes the NameContract.View held by a NamePresenterModule as an injectable value. get() calls
 * getView(), which passes the stored module to the static provideNameView(). That method asks the
 * module for its view and checks that it is non-null before returning it. The static counters
 * stateC and stateD are shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.name;

import inject.Provider2;

import dagger.internal.Preconditions;

public final class NamePresenterModule_ProvideNameViewFactory implements Provider2 {
    private static int stateC;
    private static int stateD = 1;
    /**
     * The same module is asked on every request, so whether one view object is reused depends on
     * the module.
     */
    private final NamePresenterModule module;

    @Override
    public final Object get() {
        int i = stateC + 1;
        stateD = i % 128;
        char c = i % 2 == 0 ? (char) 24 : 'U';
        NameContract.View view = getView();
        if (c != 'U') {
            int i2 = 77 / 0;
        }
        return view;
    }

    public final NameContract.View getView() {
        int i = stateC + 79;
        stateD = i % 128;
        if (i % 2 == 0) {
            NamePresenterModule namePresenterModule = this.module;
            provideNameView(namePresenterModule);
            throw null;
        }
        NamePresenterModule namePresenterModule = this.module;
        NameContract.View provideNameView = provideNameView(namePresenterModule);
        stateD = (stateC + 29) % 128;
        return provideNameView;
    }

    public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule namePresenterModule) {
        this.module = namePresenterModule;
    }

    public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule namePresenterModule) {
        NamePresenterModule_ProvideNameViewFactory namePresenterModule_ProvideNameViewFactory = new NamePresenterModule_ProvideNameViewFactory(namePresenterModule);
        stateD = (stateC + 117) % 128;
        return namePresenterModule_ProvideNameViewFactory;
    }

    public static NameContract.View provideNameView(NamePresenterModule namePresenterModule) {
        // Worked example: with stateD at its initial 1, stateC becomes (1 + 97) % 128 = 98.
        stateC = (stateD + 97) % 128;
        NameContract.View provideNameView = namePresenterModule.provideNameView();
        // Throws NullPointerException if the module returned null, so no null view leaves this
        // method.
        Preconditions.checkNotNullFromProvides(provideNameView);
        stateC = (stateD + 29) % 128;
        return provideNameView;
    }
}
