// Stand-in for RxJava 3 under R8's shrunk name (served io.reactivex.rxjava3:rxjava): the single observer
// that hands the success value and the error to two consumers; it hands on to RxJava's ConsumerSingleObserver.
// The int is R8's merge tag of the shrunk class; kind 0 is that observer.
package as;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class ResultConsumer implements SingleObserver<Object>, Disposable {
    public final int kind;
    private final ConsumerSingleObserver<Object> observer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResultConsumer(int kind, Consumer onSuccess, Consumer onError) {
        this.kind = kind;
        this.observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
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
