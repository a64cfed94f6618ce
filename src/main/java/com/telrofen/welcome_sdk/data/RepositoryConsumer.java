package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * R8's name for RepositoryStepDispatcher where the repository's startOnboarding hooks each start
 * response with it (kind 3): RepositoryStepDispatcher's accept of the same kind takes that
 * ResponseOnboardingStart. Hands every value on to a RepositoryStepDispatcher of the same kind.
 */
public final class RepositoryConsumer implements Consumer<Object> {
    private final RepositoryStepDispatcher target;

    public RepositoryConsumer(IncodeWelcomeRepository repository, int kind) {
        this.target = new RepositoryStepDispatcher(repository, kind);
    }

    @Override
    public void accept(Object value) {
        target.accept(value);
    }
}
