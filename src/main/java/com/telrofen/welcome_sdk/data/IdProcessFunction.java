package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.rxjava3.functions.Function;

/**
 * The step after the process-id request: the repository turns its ResponseSuccess into the ID
 * process result, with the caller's mirror flag (kinds 0 and 1 make the same call).
 *
 * R is the resulting stream's type; call sites create the class raw, so it fits flatMap.
 */
@SuppressWarnings("unchecked")
public final class IdProcessFunction<R> implements Function<Object, R> {
    public final int kind;
    public final IncodeWelcomeRepository repository;
    public final boolean mirrorMode;

    public IdProcessFunction(IncodeWelcomeRepository repository, boolean mirrorMode, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.mirrorMode = mirrorMode;
    }

    @Override
    public R apply(Object success) {
        return (R) IncodeWelcomeRepository.cancelWithFlagSuccess(repository, mirrorMode, (ResponseSuccess) success);
    }
}
