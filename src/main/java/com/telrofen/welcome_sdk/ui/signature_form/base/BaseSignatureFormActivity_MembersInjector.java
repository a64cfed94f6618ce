/*
 * Gives a BaseSignatureFormActivity its presenter. The instance injectMembers fetches a
 * BaseSignatureFormPresenter from the DependencyProvider and passes it to the static
 * injectMBaseSignatureFormPresenter, which writes it into the activity's
 * mBaseSignatureFormPresenter field. The Object overload casts and delegates to the typed one, and
 * every method also updates the two shared static counters, kept in 0..127 by modulo 128.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class BaseSignatureFormActivity_MembersInjector implements MembersInjector {
    // Counters driving the opaque control-flow checks below
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Each injectMembers call asks this provider for a fresh get result.
     */
    private final DependencyProvider mBaseSignatureFormPresenterProvider;

    public final void injectMembers(BaseSignatureFormActivity baseSignatureFormActivity) {
        flowState = (flowSeed + 41) % 128;
        // The cast throws ClassCastException if the provider returns anything other than a
        // BaseSignatureFormPresenter.
        injectMBaseSignatureFormPresenter(baseSignatureFormActivity, (BaseSignatureFormPresenter) this.mBaseSignatureFormPresenterProvider.get());
        flowSeed = (flowState + 43) % 128;
    }

    public BaseSignatureFormActivity_MembersInjector(DependencyProvider dependencyProvider) {
        this.mBaseSignatureFormPresenterProvider = dependencyProvider;
    }

    public static MembersInjector create(DependencyProvider dependencyProvider) {
        BaseSignatureFormActivity_MembersInjector baseSignatureFormActivity_MembersInjector = new BaseSignatureFormActivity_MembersInjector(dependencyProvider);
        flowSeed = (flowState + 37) % 128;
        return baseSignatureFormActivity_MembersInjector;
    }

    public static void injectMBaseSignatureFormPresenter(BaseSignatureFormActivity baseSignatureFormActivity, BaseSignatureFormPresenter baseSignatureFormPresenter) {
        int i = flowState;
        flowSeed = (i + 75) % 128;
        baseSignatureFormActivity.mBaseSignatureFormPresenter = baseSignatureFormPresenter;
        // i is read once, so with flowState 10 flowSeed becomes 85, then 43, after the field is
        // set.
        int i2 = i + 33;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void injectMembers(Object obj) {
        int i = flowSeed + 107;
        flowState = i % 128;
        int i2 = i % 2;
        // flowState is updated before this cast, so it changes even if a non-activity argument
        // makes the cast throw.
        injectMembers((BaseSignatureFormActivity) obj);
        if (i2 != 0) {
            throw null;
        }
        int i3 = flowState + 1;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 96 / 0;
        }
    }
}
