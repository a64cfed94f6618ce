/*
 * Sets the presenter field of a CurpValidationActivity to a presenter taken from a provider. The
 * untyped injectMembers casts its argument and delegates to the typed one, which fetches the
 * presenter and calls the static injectPresenter, while create() builds the injector. tokenBase
 * stays odd and tokenValue even through every update, so the division by zero is not reached.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class CurpValidationActivity_MembersInjector
    implements MembersInjector
{

    // Counters updated by the control-flow checks below
    private static int tokenBase = 1;

    private static int tokenValue;

    private final DependencyProvider presenterProvider;

    public final void injectMembers(Object obj)
    {
        tokenValue = (tokenBase + 67) % 128;
        injectMembers((CurpValidationActivity)obj);
        // From tokenBase 1, tokenValue goes to 68 then 44, injectPresenter leaves tokenBase at 49,
        // the typed call leaves tokenValue at 106, and so i is 123, odd, and the division is
        // skipped.
        int i = tokenValue + 17;
        tokenBase = i % 128;
        if (i % 2 == 0)
        {
            int unused = 45 / 0;
        }
    }

    public final void injectMembers(CurpValidationActivity curpvalidationactivity)
    {
        tokenValue = (tokenBase + 43) % 128;
        injectPresenter(curpvalidationactivity, (CurpValidationPresenter)presenterProvider.get());
        tokenValue = (tokenBase + 57) % 128;
    }

    public CurpValidationActivity_MembersInjector(DependencyProvider dependencyprovider) {
        presenterProvider = dependencyprovider;
    }

    public static MembersInjector create(DependencyProvider dependencyprovider)
    {
        CurpValidationActivity_MembersInjector injector = new CurpValidationActivity_MembersInjector(dependencyprovider);
        tokenBase = (tokenValue + 119) % 128;
        return injector;
    }

    public static void injectPresenter(CurpValidationActivity curpvalidationactivity, CurpValidationPresenter curpvalidationpresenter)
    {
        int value = tokenValue;
        tokenBase = (value + 59) % 128;
        curpvalidationactivity.presenter = curpvalidationpresenter;
        tokenBase = (value + 5) % 128;
    }
}
