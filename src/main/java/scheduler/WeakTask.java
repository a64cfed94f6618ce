/*
 * Runs a ScheduledJob reached only through a weak reference; once the job has been collected, run
 * cancels the stored future without interrupting a run in progress.
 */
package scheduler;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledFuture;

import tasks.DefaultContextHolder;
import tasks.ScheduledJob;

public final class WeakTask implements Runnable {
    public final ContextHolder handler;
    public final WeakReference reference;
    /**
     * Volatile so that run sees a future assigned from another thread; while the future is still
     * null, runs after collection do nothing.
     */
    public volatile ScheduledFuture future;
    
    public WeakTask(Object obj) {
        DefaultContextHolder holder = DefaultContextHolder.INSTANCE;
        this.future = null;
        this.reference = new WeakReference(obj);
        this.handler = holder;
    }
    
    @Override
    public final void run() {
        Object obj = this.reference.get();
        if (obj != null) {
            ((DefaultContextHolder) this.handler).getClass();
            ((ScheduledJob) obj).run();
        } else if (this.future != null) {
            // The target was collected, so stop rescheduling.
            this.future.cancel(false);
        }
    }
}
