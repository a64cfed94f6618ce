/*
 * RxJava Scheduler that runs work on one Android Handler's thread. Its workers are HandlerWorker
 * instances with asynchronous messages turned off. scheduleDirect wraps the runnable in a
 * WebViewViewModelContract, posts it after the delay converted to milliseconds, and returns that
 * wrapper as the Disposable.
 */
package app.rx.schedulers;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import sr.WebViewViewModelContract;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler, false);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        // A null runnable or unit throws NullPointerException before anything is posted.
        if (runnable != null) {
            if (timeUnit != null) {
                WebViewViewModelContract webViewViewModelContract = new WebViewViewModelContract(this.handler, runnable);
                this.handler.postDelayed(webViewViewModelContract, timeUnit.toMillis(delay));
                return webViewViewModelContract;
            }
            throw new NullPointerException("unit == null");
        }
        throw new NullPointerException("run == null");
    }
}
