/*
 * Calls one no-argument completion callback on the stored OnboardingListener when run. Type 0
 * reports that user consent is done and type 1 that the conference ended. Type 2 and every other
 * code report that the intro is done.
 */
package com.telrofen.welcome_sdk;

public final class OnboardingCompletionRunnable implements Runnable {
    public final int type;
    public final IncodeWelcome.OnboardingListener listener;

    public OnboardingCompletionRunnable(IncodeWelcome.OnboardingListener onboardingListener, int i) {
        this.type = i;
        this.listener = onboardingListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        IncodeWelcome.OnboardingListener onboardingListener = this.listener;
        // The listener isn't checked for null, so a null listener makes run throw
        // NullPointerException.
        switch (i) {
            case 0:
                onboardingListener.onUserConsentCompleted();
                return;
            case 1:
                onboardingListener.onConferenceEnded();
                return;
            case 2:
                onboardingListener.onIntroCompleted();
                return;
            default:
                onboardingListener.onIntroCompleted();
                return;
        }
    }
}
