/*
 * Suspend lambda of two arguments whose body starts a session on the chat library's singleton chat
 * manager. The event argument is accepted but never read.
 */
package app.session4;

import com.cylanix.libs.salesforcelibrary.SalesforceChat;

import chat2.ChatViewModel;

import events.Event2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SalesforceResetLambda extends ru.i_2 implements Function2 {
    public SalesforceResetLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // Each call builds a fresh instance with arity 2, and the passed event is not stored.
        SalesforceResetLambda salesforceResetLambda = new SalesforceResetLambda(2, continuation);

        return salesforceResetLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        // invoke creates a new instance for the given continuation and runs its body at once with
        // Unit.
        return ((SalesforceResetLambda)this.create ((Event2) object, (Continuation)object2)).invokeSuspend (Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object CS = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result passed in is rethrown before the session starts.
        kotlin.ResultKt.throwOnFailure(obj);
        ((ChatViewModel) SalesforceChat.Companion.getInstance().salesforceChatManager).startSession();

        return Unit.INSTANCE;
    }
}
