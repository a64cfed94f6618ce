/*
 * Holds the saved state of a suspended SessionManager.fetchSession call as a Kotlin coroutine
 * continuation. result keeps the value the call resumed with and label records where it stopped.
 * invokeSuspend re-enters fetchSession, passing this object, so execution continues from that
 * point.
 */
package app.dispatch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionManager owner2;
    public SessionManager owner;

    public ContinuationState(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.owner2 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.fetchSession(null, this);
    }
}
