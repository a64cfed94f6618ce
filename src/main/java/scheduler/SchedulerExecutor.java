/*
 * Exposes one shared single-thread scheduled executor as an ExecutorService. Lifecycle calls and
 * execute forward straight to it, and the submit and invoke methods inherited from
 * AbstractExecutorService route through execute, so every task runs one at a time on the same
 * thread.
 */
package scheduler;

import hooks.ExecutorShutdownHook;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SchedulerExecutor extends AbstractExecutorService {
    public static final SchedulerExecutor INSTANCE = new SchedulerExecutor();
    public final ScheduledExecutorService scheduler;
    
    public SchedulerExecutor() {
        // FunctionAdapter.INSTANCE serves as the thread factory for the single worker.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(FunctionAdapter.INSTANCE);
        this.scheduler = executor;
        try {
            // addShutdownHook throws IllegalStateException once the JVM is already shutting down;
            // that case is ignored so the instance is still built.
            Runtime.getRuntime().addShutdownHook(new ExecutorShutdownHook(executor, 0));
        } catch (IllegalStateException unused) {
        }
    }
    
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.scheduler.awaitTermination(timeout, timeUnit);
    }
    
    @Override
    public final void execute(Runnable runnable) {
        this.scheduler.execute(runnable);
    }
    
    @Override
    public final boolean isShutdown() {
        return this.scheduler.isShutdown();
    }
    
    @Override
    public final boolean isTerminated() {
        return this.scheduler.isTerminated();
    }
    
    @Override
    public final void shutdown() {
        this.scheduler.shutdown();
    }
    
    @Override
    public final List shutdownNow() {
        return this.scheduler.shutdownNow();
    }
}
