/*
 * Presents a ThreadPoolExecutor through the ExecutorService interface, forwarding every method,
 * including toString, unchanged to the wrapped pool and returning its result or exception.
 */
package thread;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds in milliseconds, 10000.
     */
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    public static volatile int instanceCount;
    public final ExecutorService delegate;
    
    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }
    
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }
    
    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
    
    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        // Blocks until every task completes; futures come back in the collection's iteration
        // order.
        return this.delegate.invokeAll(collection);
    }
    
    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        // Tasks still unfinished when the timeout expires are cancelled.
        return this.delegate.invokeAll(collection, timeout, timeUnit);
    }
    
    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        // Returns the result of one task that finished without throwing and cancels the rest;
        // throws ExecutionException if none succeeds.
        return this.delegate.invokeAny(collection);
    }
    
    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        // Also throws TimeoutException when no task succeeds in time.
        return this.delegate.invokeAny(collection, timeout, timeUnit);
    }
    
    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }
    
    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }
    
    @Override
    public final void shutdown() {
        // Queued tasks still run but new ones are rejected; this call does not wait, so use
        // awaitTermination to block until they finish.
        this.delegate.shutdown();
    }
    
    @Override
    public final List shutdownNow() {
        // Returns the tasks that were queued but never started.
        return this.delegate.shutdownNow();
    }
    
    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }
    
    @Override
    public final Future submit(Runnable runnable) {
        // The future's get returns null once the runnable finishes.
        return this.delegate.submit(runnable);
    }
    
    @Override
    public final String toString() {
        // Shows the pool's own description, including its state and counts, rather than a
        // description of this wrapper.
        return this.delegate.toString();
    }
    
    @Override
    public final Future submit(Runnable runnable, Object obj) {
        // The future yields obj once the runnable finishes.
        return this.delegate.submit(runnable, obj);
    }
}
