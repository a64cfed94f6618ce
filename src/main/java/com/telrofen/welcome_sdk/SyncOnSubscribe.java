/*
 * Defers SyncDelayedOnboardingHandler.setupSession until an RxJava Single is subscribed, passing
 * it the stored pair, the stored handler and that subscription's emitter. Each subscriber gets its
 * own emitter, so setupSession runs once per subscription. The emitter must be given a success or
 * an error for that subscriber's Single to finish.
 */
package com.telrofen.welcome_sdk;

import kotlin.Pair;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final /* synthetic */ class SyncOnSubscribe implements SingleOnSubscribe {
    public final /* synthetic */ SyncDelayedOnboardingHandler handler;
    public final /* synthetic */ int index;
    public final /* synthetic */ Pair pair;

    public /* synthetic */ SyncOnSubscribe(Pair pair, SyncDelayedOnboardingHandler syncDelayedOnboardingHandler, int i) {
        this.index = i;
        this.pair = pair;
        this.handler = syncDelayedOnboardingHandler;
    }

    @Override // io.reactivex.rxjava3.core.SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        SyncDelayedOnboardingHandler.setupSession(this.pair, this.handler, emitter);
    }
}
