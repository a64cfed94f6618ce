/*
 * Holds the suspended state of SearchUseCase.search on owner: savedValue, cache and template carry
 * values across suspension points, result receives the resumed value and label records the resume
 * point.
 */
package app.flow4;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public Object savedValue;
    public ArrayList cache;
    public Object result;
    public Serializable template;
    public int label;
    public final SearchUseCase owner;

    public CollectionContinuation(SearchUseCase ownerVar, Continuation continuation) {
        super(continuation);
        this.owner = ownerVar;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this as a resumption, so search reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(null, this);
    }
}
