/*
 * Supplies the TutorialContract.View that a TutorialPresenterModule provides, which is the view
 * type that both TutorialBackPresenter_Factory and TutorialFrontPresenter_Factory take. get()
 * forwards to the static provideTutorialPresenterView, so both ways of getting the view run the
 * same module call and check.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import inject.Provider2;
import dagger.internal.Preconditions;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements Provider2 {
    private final TutorialPresenterModule module;

    public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(TutorialPresenterModule tutorialPresenterModule) {
        this.module = tutorialPresenterModule;
    }

    public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(TutorialPresenterModule tutorialPresenterModule) {
        return new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(tutorialPresenterModule);
    }

    /**
     * If the module hands back null, checkNotNull throws a NullPointerException, so this method
     * either returns a non-null view or ends in that exception.
     */
    public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule tutorialPresenterModule) {
        TutorialContract.View view = tutorialPresenterModule.provideTutorialPresenterView();
        // The module's view goes through Preconditions.checkNotNull before any caller gets it,
        // so keep this check between the module call and the return.
        Preconditions.checkNotNull(view);
        return view;
    }

    @Override // jq.Provider2
    public final TutorialContract.View get() {
        return provideTutorialPresenterView(this.module);
    }
}
