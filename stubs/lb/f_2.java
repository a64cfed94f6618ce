// Stand-in for Glide's RequestFutureTarget under its shrunk name lb.f_2 (Glide is an AAR that Maven
// does not put on the class path): a target that is also a listener and a Future of the result.
package lb;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A latch-backed future that the listener callbacks complete once, with the resource, a failure or
 * cancellation.
 */
@SuppressWarnings("rawtypes")
public class f_2<R> implements mb.Target<R>, RequestListener<R>, Future<R> {
    private final CountDownLatch done = new CountDownLatch(1);
    private R resource;
    private GlideException exception;
    private boolean cancelled;

    public f_2() { }

    @Override public void onLoadStarted(Drawable placeholder) { }
    @Override public void onLoadCleared(Drawable placeholder) { }
    @Override public void onLoadFailed(Drawable errorDrawable) { }
    @Override public void onResourceReady(R resource) { }

    @Override
    public synchronized boolean onLoadFailed(GlideException e, Object model, mb.Target target, boolean isFirstResource) {
        exception = e != null ? e : new GlideException("Load failed");
        done.countDown();
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized boolean onResourceReady(Object resource, Object model, mb.Target target, va.DataSource dataSource, boolean isFirstResource) {
        this.resource = (R) resource;
        done.countDown();
        // Returns true, unlike Glide's RequestFutureTarget, which returns false so the target's
        // own callbacks still run.
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) return false;
        cancelled = true;
        done.countDown();
        return true;
    }

    @Override public boolean isCancelled() { return cancelled; }
    @Override public boolean isDone() { return done.getCount() == 0; }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) throw new TimeoutException();
        return result();
    }

    private synchronized R result() throws ExecutionException {
        if (cancelled) throw new CancellationException();
        if (exception != null) throw new ExecutionException(exception);
        return resource;
    }
}
