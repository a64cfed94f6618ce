/*
 * Callable that yields an RxJava Scheduler chosen by an integer kind set at construction. call
 * returns null for kind 1 and delegates every other kind to createScheduler, so through call, kind
 * 1 never reaches the single scheduler that createScheduler alone would return.
 */
package app.rx.schedulers;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerFactory implements Callable {
    /**
     * Read on every call; Schedulers uses kind 0 to obtain the main-thread scheduler.
     */
    public final int kind;

    public SchedulerFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 is the main-thread scheduler. Kinds 2, 3 and 4 pick RxJava's computation, io and
     * newThread schedulers. Every other value, including 1, falls to its single scheduler.
     */
    public final Scheduler createScheduler() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 2) {
                return io.reactivex.rxjava3.schedulers.Schedulers.computation();
            } else if (kind == 3) {
                return io.reactivex.rxjava3.schedulers.Schedulers.io();
            } else if (kind == 4) {
                return io.reactivex.rxjava3.schedulers.Schedulers.newThread();
            } else {
                return io.reactivex.rxjava3.schedulers.Schedulers.single();
            }
        }
        return MainThreadHolder.MAIN;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind == 4) {
                            return createScheduler();
                        }
                        // Kinds other than 0 to 4 land here and get the single scheduler.
                        return createScheduler();
                    }
                    return createScheduler();
                }
                return createScheduler();
            }
            // Kind 1 yields null; a caller that treats null as an error, as Schedulers does, would
            // throw.
            return null;
        }
        return createScheduler();
    }
}
