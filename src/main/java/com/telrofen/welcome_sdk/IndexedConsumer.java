/*
 * Forwards androidx Consumer results to IncodeWelcome together with a stored Runnable, with the
 * index picking the result type and the handler. Index 0 takes a UserConsentResult, index 1 an
 * AcceptVideoSelfieResult, and any other value a VideoConferenceResult. A mismatched payload fails
 * with ClassCastException inside accept().
 */
package com.telrofen.welcome_sdk;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

public final /* synthetic */ class IndexedConsumer implements Consumer {
    public final /* synthetic */ int index;
    public final /* synthetic */ Runnable runnable;

    public /* synthetic */ IndexedConsumer(Runnable runnable, int i) {
        this.index = i;
        this.runnable = runnable;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.index;
        Runnable runnable = this.runnable;
        switch (i) {
            case 0:
                IncodeWelcome.handleUserConsentResult(runnable, (UserConsentResult) obj);
                return;
            case 1:
                IncodeWelcome.handleAcceptVideoSelfieResult(runnable, (AcceptVideoSelfieResult) obj);
                return;
            default:
                IncodeWelcome.handleVideoConferenceResult(runnable, (VideoConferenceResult) obj);
                return;
        }
    }
}
