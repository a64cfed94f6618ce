// Stand-in for RxJava 3 under R8's shrunk name (served io.reactivex.rxjava3:rxjava): single.SingleWithConsumer =
// the merged Single operators that hand the source's value to a consumer; kind 2 = doOnSuccess (SingleDoOnSuccess).
// Hands on to the real operator.
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

public final class SingleWithConsumer<T> extends Single<T> {
    private final SingleSource<T> source;
    private final Consumer<? super T> consumer;
    private final int kind;

    public SingleWithConsumer(SingleSource<T> source, Consumer<? super T> consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        if (kind != 2) {
            throw new IllegalArgumentException("unknown operator kind " + kind);
        }
        Single.wrap(source).doOnSuccess(consumer).subscribe(observer);
    }
}
