/*
 * Produces the Application held by an ApplicationModule. get calls getApplication, which passes
 * the stored module to the static providesApplication, and that method asks the module for its
 * Application and rejects null through Dagger's Preconditions.checkNotNull. The factory stores
 * only the module, while the static counters are rewritten on every call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.internal.Preconditions;
import jq.c_2;

public final class ApplicationModule_ProvidesApplicationFactory implements c_2 {
    private final ApplicationModule module;
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object get() {
        // flowCounter is odd and flowState even from the start (1 and 0), and each write adds an
        // odd constant to the other field. So every i in this class is even and each i1 is 0, and
        // on a first call flowCounter becomes 15.
        flowCounter = (flowState + 15) % 128;
        Application application = getApplication();
        int i = flowCounter + 43;
        flowState = i % 128;
        if (i % 2 != 0) {
            int unused = 40 / 0;
        }
        return application;
    }

    public final Application getApplication() {
        int i = flowCounter + 75;
        flowState = i % 128;
        int i1 = i % 2;
        Application providesApplication = providesApplication(module);
        if (i1 != 0) {
            int unused = 76 / 0;
        }
        flowState = (flowCounter + 91) % 128;
        return providesApplication;
    }

    public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule applicationModule) {
        ApplicationModule_ProvidesApplicationFactory applicationModule_ProvidesApplicationFactory = new ApplicationModule_ProvidesApplicationFactory(applicationModule);
        flowState = (flowCounter + 29) % 128;
        return applicationModule_ProvidesApplicationFactory;
    }

    public static Application providesApplication(ApplicationModule applicationModule) {
        int i = flowCounter + 69;
        flowState = i % 128;
        int i1 = i % 2;
        Application providesApplication = applicationModule.providesApplication();
        // checkNotNull throws NullPointerException when the module returned null, so a null
        // Application stops here and does not reach callers.
        Preconditions.checkNotNull(providesApplication);
        if (i1 != 0) {
            int unused = 9 / 0;
        }
        return providesApplication;
    }
}
