package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Function;

/**
 * The step that a repository request takes after a resumed onboarding: the repository's public
 * call is made again with the same argument, now with the resumed interview's token (as
 * dispatchCall's case 15 does for videoSelfieCompareFrontId). kind picks the call; the input (the
 * resumed onboarding start) is not read.
 *
 * R is the request's result type. Call sites create the class raw (as R8 left them), so it fits the
 * flatMap of any typed stream.
 */
@SuppressWarnings("unchecked")
public final class StringArgFunction<R> implements Function<Object, R> {
    public final int kind;
    public final IncodeWelcomeRepository repository;
    public final String value;

    public StringArgFunction(IncodeWelcomeRepository repository, String value, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;
    }

    @Override
    public R apply(Object start) {
        switch (this.kind) {
            case 0:
                return (R) repository.videoSelfieCompareFrontIdOcr(value);
            case 3:
            case 4:
                return (R) repository.videoSelfieCompareBackId(value);
            case 5:
                return (R) repository.videoSelfieCompareBackIdOcr(value);
            case 8:
                return (R) repository.videoSelfieCompareFrontId(value);
            case 9:
                return (R) repository.verifyFace(value);
            default:
                throw new IllegalArgumentException("StringArgFunction kind " + this.kind);
        }
    }
}
