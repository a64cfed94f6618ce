// Stand-in for RxJava 3 under R8's shrunk name (served io.reactivex.rxjava3:rxjava): single.SimpleSingle = the merged
// Single sources; kind 2 = fromCallable (SingleFromCallable). Hands on to the real source.
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.concurrent.Callable;

public final class SimpleSingle<T> extends Single<T> {
    private final Callable<? extends T> callable;
    private final int kind;

    public SimpleSingle(Callable<? extends T> callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        if (kind != 2) {
            throw new IllegalArgumentException("unknown source kind " + kind);
        }
        Single.<T>fromCallable(callable).subscribe(observer);
    }
}
