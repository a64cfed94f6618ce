/*
 * Coroutine body that, when run, passes a captured h70 and i60 once to the a method of the g60
 * object and returns Unit. invoke builds a fresh instance through create and runs it.
 */
package bo.app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class f60 extends ru.i_2 implements Function2 {
    public final g60 a;
    public final h70 b;
    public final i60 c;

    public f60(g60 store, h70 item, i60 callback, Continuation continuation) {
        super(2, continuation);
        this.a = store;
        this.b = item;
        this.c = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new f60(this.a, this.b, this.c, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((f60) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, and then a is not called.
        kotlin.ResultKt.throwOnFailure(obj);
        this.a.a(this.b, this.c);
        return Unit.INSTANCE;
    }
}
