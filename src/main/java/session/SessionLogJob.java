/*
 * Logs one info line each time the block runs with a session, naming the session ID and the reason
 * fixed at construction. invoke makes a fresh copy through create, which stores the passed value
 * as session, then runs invokeSuspend at once. The message is built from the ID and reason, may be
 * replaced by Preconditions.describe, and goes to the store's logEventUseCase logger.
 */
package session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.label.Preconditions;

import app.session5.SessionLogger2;

import jk.Session2;

import results.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.SuspendLambda;

public final class SessionLogJob extends SuspendLambda implements Function2 {
    /**
     * Set only by create; when null, reason refresh gives the message Notifying for a session null
     * update for refresh.
     */
    public Object session;
    public final String reason;
    public final LocalSessionStore store;

    public SessionLogJob(final String reason, final LocalSessionStore store, final Continuation completion) {
        super(2, completion);
        this.reason = reason;
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        final Session2 current = (Session2) this.session;
        String message = new StringBuilder("Notifying for a session ").append(current != null ? current.getId() : null)
                .append(" update for ").append(this.reason).toString();
        final SessionLogger2 logger = store.logEventUseCase;
        if (current != null) {
            // Use the session-specific form of the message when there is one
            final String formatted = Preconditions.INSTANCE.describe(current, message);
            // A null result from describe keeps the default message.
            if (formatted != null) {
                message = formatted;
            }
        }
        // Logged at level info whether or not a session is present.
        logger.log("info", message);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final SessionLogJob sessionLogJob = new SessionLogJob(reason, store, completion);
        // Copying value into the new instance is what carries the session into invokeSuspend; this
        // instance's session stays unchanged.
        sessionLogJob.session = value;
        return sessionLogJob;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        return ((SessionLogJob)this.create((Session2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
