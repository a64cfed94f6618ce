// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava): shows one of RxJava's
// own schedulers as an sr.SessionState, handing every call on to it.
package rt;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

final class SchedulerAdapter extends sr.SessionState {
    private final Scheduler delegate;

    SchedulerAdapter(Scheduler delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public sr.NetworkClient createWorker() {
        final Scheduler.Worker worker = delegate.createWorker();
        return new sr.NetworkClient(0) {
            @Override
            public ur.ContextHolder schedule(Runnable run, long delay, TimeUnit unit) {
                return wrap(worker.schedule(run, delay, unit));
            }

            @Override
            public void dispose() {
                worker.dispose();
            }

            @Override
            public boolean isDisposed() {
                return worker.isDisposed();
            }
        };
    }

    static ur.ContextHolder wrap(final Disposable disposable) {
        return new ur.ContextHolder() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
