/*
 * Passes queue and interview events to the stored OnboardingListener. Types 0 and 1 pass an
 * Integer waiting time or queue position straight to the listener. Types 2, 3 and any other code
 * go through the IncodeWelcome helpers handleQueueError, handleEventResult and
 * handleInterviewEventResult.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.InterviewEventResult;

public final class QueueEventConsumer implements Consumer2 {
    public final int type;
    public final IncodeWelcome.OnboardingListener listener;

    public QueueEventConsumer(IncodeWelcome.OnboardingListener onboardingListener, int i) {
        this.type = i;
        this.listener = onboardingListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.type;
        IncodeWelcome.OnboardingListener onboardingListener = this.listener;
        // Each case casts the value to its own class. An Integer given to type 3, for example,
        // throws ClassCastException.
        switch (i) {
            case 0:
                // The Integer is passed on unchanged, so null reaches the listener as null.
                onboardingListener.onEstimatedWaitingTime((Integer) obj);
                return;
            case 1:
                onboardingListener.onQueuePositionChanged((Integer) obj);
                return;
            case 2:
                IncodeWelcome.handleQueueError(onboardingListener, (Throwable) obj);
                return;
            case 3:
                IncodeWelcome.handleEventResult(onboardingListener, (EventResult) obj);
                return;
            default:
                IncodeWelcome.handleInterviewEventResult(onboardingListener, (InterviewEventResult) obj);
                return;
        }
    }
}
