package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.modules.FaceMatch;

import io.reactivex.rxjava3.functions.Function;

/**
 * The step that the face processing request takes after a resumed onboarding (kind 0): the
 * repository's processFace is made again with the same arguments, now with the resumed
 * interview's token. The input (the resumed onboarding start) is not read. R is the request's
 * result type (the call sites create the class raw).
 */
@SuppressWarnings("unchecked")
public final class ProcessFaceFunction<R> implements Function<Object, R> {
    public final int kind;
    public final IncodeWelcomeRepository repository;
    public final FaceMatch.MatchType matchType;
    public final boolean useMirrorVideo;

    public ProcessFaceFunction(IncodeWelcomeRepository repository, FaceMatch.MatchType matchType, boolean useMirrorVideo,
            int kind) {
        this.kind = kind;
        this.repository = repository;
        this.matchType = matchType;
        this.useMirrorVideo = useMirrorVideo;
    }

    @Override
    public R apply(Object start) {
        switch (this.kind) {
            case 0:
                return (R) repository.processFace(matchType, useMirrorVideo);
            default:
                throw new IllegalArgumentException("ProcessFaceFunction kind " + this.kind);
        }
    }
}
