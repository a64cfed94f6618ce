package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Function;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

/**
 * The step that the images request takes after a resumed onboarding (kind 2): the repository
 * fetches the images of the given types once the start arrives.
 *
 * R is the request's result type. Call sites create the class raw (as R8 left them), so it fits the
 * flatMap of any typed stream.
 */
@SuppressWarnings("unchecked")
public final class RepositoryMapper<R> implements Function<Object, R> {
    public final int kind;
    public final IncodeWelcomeRepository repository;
    public final ImageType[] types;
    public final boolean flag;

    public RepositoryMapper(IncodeWelcomeRepository repository, ImageType[] types, boolean flag, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.types = types;
        this.flag = flag;
    }

    @Override
    public R apply(Object start) {
        switch (this.kind) {
            case 2:
                return (R) IncodeWelcomeRepository.getImagesAfterStartBridge(repository, types, flag,
                        (ResponseOnboardingStart) start);
            default:
                throw new IllegalArgumentException("RepositoryMapper kind " + this.kind);
        }
    }
}
