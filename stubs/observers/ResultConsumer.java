// Stand-in for RxJava 3 under R8's shrunk name (served io.reactivex.rxjava3:rxjava): observers.ResultConsumer = the
// merged lambda observers; kind 0 = ConsumerSingleObserver (a Single's value to onSuccess, its error to onError).
// Hands on to the real observer.
package observers;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class ResultConsumer<T> implements SingleObserver<T>, Disposable {
    private final ConsumerSingleObserver<T> observer;

    public ResultConsumer(int kind, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        if (kind != 0) {
            throw new IllegalArgumentException("unknown observer kind " + kind);
        }
        this.observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
