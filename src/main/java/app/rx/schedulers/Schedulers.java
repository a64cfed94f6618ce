/*
 * Builds the main-thread scheduler once, at class load, from SchedulerFactory kind 0.
 */
package app.rx.schedulers;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class Schedulers {
    public static final Scheduler mainThread;

    static {
        SchedulerFactory schedulerFactory = new SchedulerFactory(0);
        Scheduler scheduler;
        try {
            scheduler = (Scheduler) schedulerFactory.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            // Any failure, including the null check above, is rethrown through
            // Exceptions.propagate, so class initialization fails.
            throw Exceptions.propagate(e);
        }
        mainThread = scheduler;
    }

    public static Scheduler getMainThread() {
        Scheduler scheduler = mainThread;
        if (scheduler != null) {
            return scheduler;
        }
        throw new NullPointerException("scheduler == null");
    }
}
