/*
 * Coroutine body that runs manager.f() while holding the manager's h lock. It then finishes the
 * broadcast's PendingResult, so the receiver's async work ends after the call. create keeps the
 * receiver so it can serve as the logging scope.
 */
package bo.app;

import android.content.BroadcastReceiver;

import com.braze.support.BrazeLogger;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class eh_2 extends ru.i_2 implements Function2 {
    public Object a;
    public final uh_2 b;
    public final BroadcastReceiver.PendingResult c;

    public eh_2(uh_2 manager, BroadcastReceiver.PendingResult asyncResult, Continuation continuation) {
        super(2, continuation);
        this.b = manager;
        this.c = asyncResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        eh_2 job = new eh_2(this.b, this.c, continuation);
        // The receiver object is saved here and read back as the kotlinx.coroutines.CoroutineScope scope for logging.
        job.a = obj;
        return job;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((eh_2) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.a;
        uh_2 manager = this.b;
        Lock lock = manager.h;
        // Holding manager.h keeps f() from running alongside other code that takes the same lock;
        // the finally block releases the lock even when reporting fails.
        lock.lock();
        Unit unit;
        try {
            try {
                manager.f();
            } catch (Exception e) {
                // An exception from f() is passed to manager.c's a method together with
                // Throwable.class and does not escape the coroutine.
                try {
                    ((fv_2) manager.c).a(Throwable.class, e);
                } catch (Exception e1) {
                    // If that hand-off throws too, the second exception is logged at error
                    // priority against the scope and then dropped.
                    BrazeLogger.INSTANCE.brazelog(scope, BrazeLogger.Priority.E, e1, dh_2.a);
                }
            }
            unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
        // finish runs after the lock is released, and it tells the system the broadcast's
        // asynchronous handling is done.
        this.c.finish();
        return unit;
    }
}
