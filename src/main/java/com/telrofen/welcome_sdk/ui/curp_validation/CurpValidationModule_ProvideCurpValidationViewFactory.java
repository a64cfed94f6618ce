/*
 * Supplies the CurpValidationContract.View that a CurpValidationModule produces, rejecting null
 * through Dagger's Preconditions. get() goes through getInstance() to the static
 * provideCurpValidationView(), which calls the module and checks the result, while create() wraps
 * a module in the factory. tokenValue starts at 0 and is only written as tokenBase plus 99, while
 * every write to tokenBase adds an odd number to the even tokenValue, so tokenBase stays odd,
 * tokenValue stays even and none of the throw or division branches run.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import inject.Provider2;
import dagger.internal.Preconditions;

public final class CurpValidationModule_ProvideCurpValidationViewFactory
    implements Provider2
{

    // Counters updated by the control-flow checks below
    private static int tokenValue;

    private static int tokenBase = 1;

    private final CurpValidationModule module;

    @Override
    public final Object get()
    {
        tokenBase = (tokenValue + 45) % 128;
        CurpValidationContract.View curpvalidationview = getInstance();
        int i = tokenValue + 25;
        tokenBase = i % 128;
        if (i % 2 == 0)
        {
            throw null;
        }
        return curpvalidationview;
    }

    public final CurpValidationContract.View getInstance()
    {
        int i = tokenBase + 99;
        tokenValue = i % 128;
        // j is taken before the module call but tested after it, so the view is always produced
        // first; with tokenBase at 45 on the first get(), i is 144 and j is 0.
        int j = i % 2;
        CurpValidationContract.View curpvalidationview = provideCurpValidationView(module);
        if (j != 0)
        {
            int unused = 52 / 0;
        }
        int k = tokenValue + 113;
        tokenBase = k % 128;
        if (k % 2 == 0)
        {
            int unused = 89 / 0;
        }
        return curpvalidationview;
    }

    public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule curpvalidationmodule) {
        module = curpvalidationmodule;
    }

    public static CurpValidationModule_ProvideCurpValidationViewFactory create(CurpValidationModule curpvalidationmodule)
    {
        CurpValidationModule_ProvideCurpValidationViewFactory factory = new CurpValidationModule_ProvideCurpValidationViewFactory(curpvalidationmodule);
        int i = tokenValue + 15;
        tokenBase = i % 128;
        if (i % 2 == 0)
        {
            throw null;
        }
        return factory;
    }

    public static CurpValidationContract.View provideCurpValidationView(CurpValidationModule curpvalidationmodule)
    {
        tokenBase = (tokenValue + 87) % 128;
        CurpValidationContract.View curpvalidationview = curpvalidationmodule.provideCurpValidationView();
        // A null view from the module makes this throw a NullPointerException.
        Preconditions.checkNotNullFromProvides(curpvalidationview);
        int i = tokenValue + 15;
        tokenBase = i % 128;
        if (i % 2 == 0)
        {
            throw null;
        }
        return curpvalidationview;
    }

}
