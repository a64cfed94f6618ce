package com.cylanix.android.awsdkutils.eventbus;

/**
 * Default of Subscribe.genericClass: the subscriber names no generic type.
 */
public final class UndefinedGeneric {
    private UndefinedGeneric() {
    }
}
