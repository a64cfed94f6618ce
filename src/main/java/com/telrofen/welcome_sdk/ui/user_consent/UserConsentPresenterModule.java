/*
 * Keeps the view given at construction and returns it on request, so dependency wiring can hand
 * that same view to the presenter.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

public class UserConsentPresenterModule {
    // Control-flow counters; they only steer the guard branch below.
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Set once and final, so every call that returns gives back this same reference.
     */
    private final UserConsentContract.View mView;

    public UserConsentPresenterModule(UserConsentContract.View view) {
        this.mView = view;
    }

    public UserConsentContract.View provideUserConsentView() {
        int i = flowState + 39;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.mView;
    }
}
