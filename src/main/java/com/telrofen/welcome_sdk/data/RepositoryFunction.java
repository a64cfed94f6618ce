package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Function;

/**
 * R8's name for RepositoryStepDispatcher where the repository's processId maps the processed id
 * with it (kinds 5 and 6): RepositoryStepDispatcher's apply of those kinds takes that
 * IdProcessResult. Hands every value on to a RepositoryStepDispatcher of the same kind. R is the
 * mapped result type (the call sites create the class raw).
 */
@SuppressWarnings("unchecked")
public final class RepositoryFunction<R> implements Function<Object, R> {
    private final RepositoryStepDispatcher target;

    public RepositoryFunction(IncodeWelcomeRepository repository, int kind) {
        this.target = new RepositoryStepDispatcher(repository, kind);
    }

    @Override
    public R apply(Object value) {
        return (R) target.apply(value);
    }
}
