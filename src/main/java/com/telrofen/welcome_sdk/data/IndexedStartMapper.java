package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Function;

/**
 * R8's name for RepositoryStepDispatcher where the repository's sendUnsafeEnvironment continues a
 * resumed onboarding with it (kind 15): RepositoryStepDispatcher's apply of that kind takes the
 * ResponseOnboardingStart. Hands every value on to a RepositoryStepDispatcher of the same kind. R
 * is the mapped result type (the call sites create the class raw).
 */
@SuppressWarnings("unchecked")
public final class IndexedStartMapper<R> implements Function<Object, R> {
    private final RepositoryStepDispatcher target;

    public IndexedStartMapper(IncodeWelcomeRepository repository, int kind) {
        this.target = new RepositoryStepDispatcher(repository, kind);
    }

    @Override
    public R apply(Object value) {
        return (R) target.apply(value);
    }
}
