package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Function;

/**
 * The step that a three-argument repository request takes after a resumed onboarding: the
 * repository's public call is made again with the same arguments, now with the resumed
 * interview's token. kind picks the call; the input (the resumed onboarding start) is not read.
 *
 * R is the request's result type. Call sites create the class raw (as R8 left them), so it fits the
 * flatMap of any typed stream.
 */
@SuppressWarnings("unchecked")
public final class StringArgsFunction<R> implements Function<Object, R> {
    public final int kind;
    public final IncodeWelcomeRepository repository;
    public final String first;
    public final String second;
    public final String third;

    public StringArgsFunction(IncodeWelcomeRepository repository, String first, String second, String third, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public R apply(Object start) {
        switch (this.kind) {
            case 1:
                return (R) repository.startOpenTokStreamRecording(first, second, third);
            default:
                throw new IllegalArgumentException("StringArgsFunction kind " + this.kind);
        }
    }
}
