package com.telrofen.welcome_sdk;

import kotlin.Pair;

import handlers.ErrorHandler2;
import reactive.SessionCallbackHolder;
import reactive.SubscribeHandler;

/**
 * Defers session setup until subscription, using the pair and handler captured at construction.
 */
public final /* synthetic */ class SyncOnSubscribe implements SubscribeHandler {
    public final /* synthetic */ SyncDelayedOnboardingHandler handler;
    public final /* synthetic */ int index;
    public final /* synthetic */ Pair pair;

    public /* synthetic */ SyncOnSubscribe(Pair pair, SyncDelayedOnboardingHandler syncDelayedOnboardingHandler, int i) {
        this.index = i;
        this.pair = pair;
        this.handler = syncDelayedOnboardingHandler;
    }

    @Override // reactive.SubscribeHandler
    public final void subscribe(SessionCallbackHolder sessionCallbackHolder) {
        // The holder passed in must also be an ErrorHandler2, or the cast throws before
        // setupSession runs.
        SyncDelayedOnboardingHandler.setupSession(this.pair, this.handler, (ErrorHandler2) sessionCallbackHolder);
    }
}
