/*
 * Coroutine body bound to one Braze instance. It returns the result of the udm object's z.b(null)
 * when the h.u() check passes. invoke builds a fresh copy through create and runs it with Unit.
 */
package bo.app;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class a2_2 extends ru.i_2 implements Function2 {
    public final Braze a;

    public a2_2(Braze braze, Continuation continuation) {
        super(2, continuation);
        this.a = braze;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new a2_2(this.a, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((a2_2) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resumed result before udm is read; the block never
        // returns the suspended marker.
        kotlin.ResultKt.throwOnFailure(result);
        // z.b(null) runs and its result is returned only when h.u() is true; otherwise an empty list
        // is returned.
        if (((if0) this.a.getUdm$android_sdk_base_release()).h.u()) {
            return ((if0) this.a.getUdm$android_sdk_base_release()).z.b(null);
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
