/*
 * Coroutine body that delivers one captured event to one IEventSubscriber. invoke builds a fresh
 * instance through create and runs invokeSuspend. That rethrows a failed resume result, or else
 * calls trigger with the event and returns Unit.
 */
package bo.app;

import com.braze.events.IEventSubscriber;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class cv_2 extends ru.i_2 implements Function2 {
    public final IEventSubscriber a;
    public final Object b;

    public cv_2(IEventSubscriber subscriber, Object event, Continuation continuation) {
        super(2, continuation);
        this.a = subscriber;
        this.b = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call copies the same subscriber and event into a new instance tied to the given
        // continuation.
        return new cv_2(this.a, this.b, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((cv_2) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // An exception thrown by trigger is not caught here and goes out to the caller of
        // invokeSuspend.
        this.a.trigger(this.b);
        return Unit.INSTANCE;
    }
}
