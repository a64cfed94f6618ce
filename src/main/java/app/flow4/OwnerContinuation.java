/*
 * Holds the suspended state of SearchUseCase.loadRecommended on owner; helper keeps a
 * SearchUseCase across the suspension, result receives the resumed value and label the resume
 * point.
 */
package app.flow4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public SearchUseCase helper;
    public Object result;
    public int label;
    public final SearchUseCase owner;

    public OwnerContinuation(SearchUseCase ownerVar, Continuation continuation) {
        super(continuation);
        this.owner = ownerVar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption for loadRecommended.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRecommended(this);
    }
}
