/*
 * Reports one session change with its reason to both stores: onSessionUpdated on the local store,
 * then onSessionClosed on its remoteSessionStore. invoke creates a fresh copy with the same
 * session, store and reason and runs it at once, without suspending.
 */
package session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import jk.Session2;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.SuspendLambda;

public final class SessionUpdateJob extends SuspendLambda implements Function2 {
    public final String reason;
    public final Session2 session;
    public final LocalSessionStore store;

    public SessionUpdateJob(final Session2 session, final LocalSessionStore store, final String reason, final Continuation completion) {
        super(2, completion);
        this.store = store;
        this.session = session;
        this.reason = reason;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The local store is told first; if that call throws, the remote store is not notified.
        store.onSessionUpdated(session, reason);
        store.remoteSessionStore.onSessionClosed(session, reason);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The scope argument is ignored; every copy carries the session, store and reason fixed at
        // construction.
        return new SessionUpdateJob(session, store, reason, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((SessionUpdateJob)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
