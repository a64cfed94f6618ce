/*
 * Stores a delay, a period and two untyped arguments. Used as an RxJava Function, it passes these
 * together with the incoming Flowable to RxExtensionsKt.c and returns the result. invoke only
 * null-checks its argument. Only the four-argument constructor stores a TimeUnit and Scheduler,
 * and it sets the variant to 2.
 */
package app.dispatch;

import com.ixsafen.android.sdk.capture.utils.RxExtensionsKt;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public final class TimedFlowTransform implements v4.Action2, Function {
    public final long delay;
    public final long period;
    public final Object firstArg;
    public final Object secondArg;
    public final int variant;

    public TimedFlowTransform(long delay, long period, TimeUnit timeUnit, Scheduler scheduler) {
        this.variant = 2;
        this.delay = delay;
        this.period = period;
        this.firstArg = timeUnit;
        this.secondArg = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        TimedFlowTransform timedFlow = (TimedFlowTransform) this;
        // firstArg is cast to TimeUnit and secondArg to Scheduler. An instance built with the
        // context constructor holds a ContextHolder and a String there, so non-null values fail
        // these casts.
        return RxExtensionsKt.c(timedFlow.delay, timedFlow.period, (TimeUnit) timedFlow.firstArg, (Scheduler) timedFlow.secondArg, (Flowable) obj);
    }

    public TimedFlowTransform(ContextHolder context, String str, long delay, long period, int variant) {
        this.variant = variant;
        this.firstArg = context;
        this.secondArg = str;
        this.delay = delay;
        this.period = period;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                obj.getClass();
                return;
            default:
                obj.getClass();
                return;
        }
    }
}
