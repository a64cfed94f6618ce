/*
 * Adapts a two-argument Kotlin function to a repository helper. The helper is called with the
 * stored repository, map and boolean, followed by the two incoming values.
 */
package com.telrofen.welcome_sdk.data;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class MapPairInvoker
        implements Function2 {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final Map flow;
    public final boolean step;

    public MapPairInvoker(IncodeWelcomeRepository repository, Map flow, boolean step, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.flow = flow;
        this.step = step;
    }

    /**
     * Both arguments are cast to String, so a non-String in either position throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object left, Object right) {
        return IncodeWelcomeRepository.dispatchDisplayHintForMap(this.repository, this.flow, this.step, (String)left, (String)right);
    }
}
