/*
 * Creates a CurpValidationPresenter around a CurpValidationContract.View drawn from a provider.
 * get() calls getInstance(), which fetches the view and passes it to the static newInstance() that
 * runs the constructor, while create() builds the factory. tokenBase begins odd and is only ever
 * set to the even tokenValue plus an odd number, and tokenValue only to tokenBase plus an odd
 * number, so the parity tests never reach the throw or division branches.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import inject.Provider2;
import provider.DependencyProvider;

public final class CurpValidationPresenter_Factory
    implements Provider2
{

    // Counters updated by the control-flow checks below
    private static int tokenBase = 1;

    private static int tokenValue;

    private final DependencyProvider viewProvider;

    @Override
    public final Object get()
    {
        // From tokenBase 1, i is 48, which is even, so the direct path is taken; getInstance then
        // sets tokenValue to 6, newInstance moves tokenBase to 75, and j below becomes 13.
        int i = tokenBase + 47;
        tokenValue = i % 128;
        if (i % 2 != 0)
        {
            getInstance();
            throw null;
        }
        CurpValidationPresenter presenter = getInstance();
        int j = tokenValue + 7;
        tokenBase = j % 128;
        if (j % 2 == 0)
        {
            throw null;
        }
        return presenter;
    }

    public final CurpValidationPresenter getInstance()
    {
        int i = tokenBase + 5;
        tokenValue = i % 128;
        int j = i % 2;
        CurpValidationContract.View view = (CurpValidationContract.View)viewProvider.get();
        if (j != 0)
        {
            newInstance(view);
            throw null;
        } else
        {
            return newInstance(view);
        }
    }

    public CurpValidationPresenter_Factory(DependencyProvider dependencyprovider) {
        viewProvider = dependencyprovider;
    }

    public static CurpValidationPresenter_Factory create(DependencyProvider dependencyprovider)
    {
        CurpValidationPresenter_Factory factory = new CurpValidationPresenter_Factory(dependencyprovider);
        int i = tokenBase + 63;
        tokenValue = i % 128;
        if (i % 2 != 0)
        {
            int unused = 58 / 0;
        }
        return factory;
    }

    public static CurpValidationPresenter newInstance(CurpValidationContract.View view)
    {
        CurpValidationPresenter presenter = new CurpValidationPresenter(view);
        int i = tokenValue + 69;
        tokenBase = i % 128;
        if (i % 2 == 0)
        {
            throw null;
        }
        return presenter;
    }
}
