// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// sr.WebViewViewModelContract = RxAndroid's HandlerScheduler.ScheduledRunnable: runs the task unless disposed.
package sr;

import android.os.Handler;

public final class WebViewViewModelContract implements Runnable, io.reactivex.rxjava3.disposables.Disposable {
    private final Handler handler;
    private final Runnable delegate;
    private volatile boolean disposed;

    public WebViewViewModelContract(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void dispose() {
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
