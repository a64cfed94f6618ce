/*
 * Stores the Application given to the constructor and returns it from providesApplication.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

public class ApplicationModule {
    Application mApplication;
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    public Application providesApplication() {
        // flowCounter starts at 1 and is only written as an even i1 plus 71, so it stays odd, i
        // stays even and i1 ends odd. For example, 1 gives i = 10 and then i1 = 81.
        int i = flowCounter + 9;
        int i1 = i % 128;
        flowState = i1;
        if (i % 2 != 0) {
            throw null;
        }
        Application application = mApplication;
        i1 += 71;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int unused = 19 / 0;
        }
        return application;
    }
}
