/*
 * Resume object for SessionManager.isLoginValid. On resumption it stores the value, sets the top
 * bit of state, and calls isLoginValid again with its owner, two nulls and itself.
 */
package app.session4;

import kotlin.coroutines.Continuation;

import ru.c_2;

public final class SessionContinuation extends c_2 {
    public Boolean resultFlag;
    public Object result;

    public int state;
    public final SessionManager owner;

    public SessionContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SessionManager.isLoginValid(this.owner, null, null, this);
    }
}
