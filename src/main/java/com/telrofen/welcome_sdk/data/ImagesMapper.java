package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Function;

/**
 * R8's name for ImageTypeStartMapper where the repository's getImages maps the images response
 * with it (kind 0): ImageTypeStartMapper's kind 0 takes the same types and that ResponseGetImages
 * (handleImages). Hands every value on to an ImageTypeStartMapper of the same kind. R is the mapped
 * result type (the call sites create the class raw).
 */
@SuppressWarnings("unchecked")
public final class ImagesMapper<R> implements Function<Object, R> {
    private final ImageTypeStartMapper target;

    public ImagesMapper(IncodeWelcomeRepository repository, ImageType[] types, int kind) {
        this.target = new ImageTypeStartMapper(repository, types, kind);
    }

    @Override
    public R apply(Object value) {
        return (R) target.apply(value);
    }
}
