// Stand-in for RxJava 3 under R8's shrunk name (served io.reactivex.rxjava3:rxjava): operators.SingleDelayWithOther =
// the merged Single delay-by-another-source operators; kind 3 = delaySubscription(ObservableSource)
// (SingleDelayWithObservable): the source is subscribed once the other source emits or completes.
package operators;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class SingleDelayWithOther<T> extends Single<T> {
    private final int kind;
    private final SingleSource<T> source;
    private final ObservableSource<?> other;

    public SingleDelayWithOther(int kind, SingleSource<T> source, ObservableSource<?> other) {
        this.kind = kind;
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        if (kind != 3) {
            throw new IllegalArgumentException("unknown operator kind " + kind);
        }
        Single.wrap(source).delaySubscription(other).subscribe(observer);
    }
}
