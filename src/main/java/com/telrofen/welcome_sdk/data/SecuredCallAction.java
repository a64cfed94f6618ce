package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

/**
 * R8's name for LambdaDispatcher where the repository applies a payload call to the token with it
 * (dispatchSecuredCall, kind 0): LambdaDispatcher takes the same (kind, payload, Function2) and its
 * kind 0 maps the token through overlayWithFunction(payload, function, token). Hands the token on
 * to a LambdaDispatcher of the same kind.
 */
public final class SecuredCallAction implements Mapper {
    private final LambdaDispatcher target;

    public SecuredCallAction(int kind, Object payload, Object function) {
        this.target = new LambdaDispatcher(kind, payload, function);
    }

    @Override
    public Object apply(Object token) {
        return target.apply(token);
    }
}
