/*
 * Holds the suspended state of AppHelper.loadCategory on owner: result receives the value the
 * coroutine resumes with and label records where to continue.
 */
package app.flow4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.support.AppHelper;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppHelper owner;

    public ActionContinuation(AppHelper ownerVar, Continuation continuation) {
        super(continuation);
        this.owner = ownerVar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets loadCategory recognise this object as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCategory(null, this);
    }
}
