/*
 * Kotlin suspend lambda that takes a CurrentUser and copies its tokens into the owning
 * SessionManager's auth headers. create binds a fresh instance to the same manager and stores the
 * user as payload. invoke builds that instance and runs it at once with Unit, and invokeSuspend
 * does the work and returns Unit.
 */
package app.dispatch3;

import app.account.CurrentUser;

import ru.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

public final class PairConsumerLambda extends SuspendLambda implements Function2 {
    public Object payload;
    public final SessionManager owner;

    public PairConsumerLambda(SessionManager manager, Continuation continuation) {
        // Arity 2 matches Function2: the user and the completion continuation.
        super(2, continuation);
        this.owner = manager;
    }

    @Override
    public final Continuation create(Object payload, Continuation completion) {
        PairConsumerLambda lambda = new PairConsumerLambda(this.owner, completion);
        lambda.payload = payload;
        return lambda;
    }

    @Override
    public final Object invoke(Object payload, Object completion) {
        return ((PairConsumerLambda) create((CurrentUser) payload, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the payload is touched.
        ResultUtils.throwOnFailure(result);
        CurrentUser user = (CurrentUser) this.payload;
        // A null user sends null for both values; otherwise the user token is passed as the first
        // argument and the session token as the second.
        String sessionId = user != null ? user.getUserToken() : null;
        String authToken = user != null ? user.getSessionToken() : null;
        this.owner.setAuthHeaders(sessionId, authToken);
        return Unit.INSTANCE;
    }
}
