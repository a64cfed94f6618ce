package gs;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The single-value stream's success hook under R8's name: onSuccess sees the source's value, which
 * then goes on unchanged. Both kinds the repository uses (1 with a caller's callback, 2 with the
 * resume step's consumer) hook the success the same way.
 */
public class i_2<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Consumer<? super T> onSuccess;
    public final int kind;

    public i_2(SingleSource<T> source, Consumer<? super T> onSuccess, int kind) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer);
    }
}
