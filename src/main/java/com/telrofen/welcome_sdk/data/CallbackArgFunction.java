package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The step that a request with a caller's callback takes after a resumed onboarding (kind 2:
 * stopOpenTokStreamRecording): the repository's call is made again with the same argument and
 * callback, now with the resumed interview's token. The input (the resumed onboarding start) is
 * not read. R is the request's result type (the call sites create the class raw).
 */
@SuppressWarnings("unchecked")
public final class CallbackArgFunction<R> implements Function<Object, R> {
    public final int kind;
    public final IncodeWelcomeRepository repository;
    public final String value;
    public final Function0<Unit> callback;

    public CallbackArgFunction(IncodeWelcomeRepository repository, String value, Function0<Unit> callback, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public R apply(Object start) {
        switch (this.kind) {
            case 2:
                return (R) repository.stopOpenTokStreamRecording(value, callback);
            default:
                throw new IllegalArgumentException("CallbackArgFunction kind " + this.kind);
        }
    }
}
