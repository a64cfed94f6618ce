/*
 * Scheduler.Worker that posts each task as a Message to one Handler and tags every message with
 * the worker itself, so dispose can remove all of them in one call. The volatile disposed flag is
 * checked both before and after posting.
 */
package app.rx.schedulers;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import sr.WebViewViewModelContract;

public final class HandlerWorker extends Scheduler.Worker {
    /**
     * When true, each message is marked asynchronous, so synchronization barriers on the looper do
     * not hold it back.
     */
    public final boolean async;
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (runnable != null) {
            if (timeUnit != null) {
                // A disposed worker posts nothing and returns EmptyDisposable.INSTANCE instead
                // of a task.
                if (this.disposed) {
                    return EmptyDisposable.INSTANCE;
                }
                WebViewViewModelContract webViewViewModelContract = new WebViewViewModelContract(this.handler, runnable);
                Message obtain = Message.obtain(this.handler, webViewViewModelContract);
                // This tag is what lets dispose find and drop this worker's pending messages
                // through removeCallbacksAndMessages.
                obtain.obj = this;
                if (this.async) {
                    obtain.setAsynchronous(true);
                }
                this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
                // Rechecks disposal: if dispose ran on another thread after the first check, this
                // message may have been sent after the removal, so it is removed here instead.
                if (!this.disposed) {
                    return webViewViewModelContract;
                }
                this.handler.removeCallbacks(webViewViewModelContract);
                return EmptyDisposable.INSTANCE;
            }
            throw new NullPointerException("unit == null");
        }
        throw new NullPointerException("run == null");
    }

    @Override
    public final void dispose() {
        // Set before the removal so that a concurrent schedule either sees the flag or has its
        // message removed by the recheck.
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
