/*
 * Coroutine body that captures a flag, a Braze instance and two Function0 values. When run, it
 * hands all four to a new e6_2 through zy.a_2.a1 and returns Unit once that call returns.
 */
package bo.app;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f6_2 extends ru.i_2 implements Function2 {
    public final boolean a;
    public final Braze b;
    public final Function0 c;
    public final Function0 d;

    public f6_2(boolean enabled, Braze braze, Function0 onSuccess, Function0 onFailure, Continuation continuation) {
        super(2, continuation);
        this.a = enabled;
        this.b = braze;
        this.c = onSuccess;
        this.d = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all four captured values into a new instance, so each invocation uses the
        // continuation it was given.
        return new f6_2(this.a, this.b, this.c, this.d, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((f6_2) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The e6_2 gets the four values in the order they were captured, with null as its fifth
        // argument.
        zy.a_2.a1(new e6_2(this.a, this.b, this.c, this.d, null));
        return Unit.INSTANCE;
    }
}
