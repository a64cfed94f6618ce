/*
 * Holds the resumption state for AccountSessionHandler.sessionCheck and resumes it by calling
 * sessionCheck again with a null argument and this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public final class OwnerCallContinuation extends ru.ContinuationImpl {
    public int label;
    public Object result;
    public final AccountSessionHandler owner;

    public OwnerCallContinuation(AccountSessionHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is set before re-entry because the re-entered call receives only this frame and
        // null.
        this.result = obj;
        // Sets label's sign bit before re-entering sessionCheck with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sessionCheck(null, this);
    }
}
