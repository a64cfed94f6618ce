// Stand-in for RxJava 3 under R8's shrunk name (served io.reactivex.rxjava3:rxjava): single.SingleWithFunction =
// the merged Single operators that apply a function to the source's outcome; the kind picks the operator:
// 0 = flatMap (SingleFlatMap), 2 = onErrorResumeNext (SingleResumeNext). Hands on to the real operators.
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class SingleWithFunction<T, U, R> extends Single<R> {
    private final SingleSource<T> source;
    private final Function<? super U, ? extends SingleSource<? extends R>> function;
    private final int kind;

    public SingleWithFunction(SingleSource<T> source, Function<? super U, ? extends SingleSource<? extends R>> function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void subscribeActual(SingleObserver<? super R> observer) {
        Single single = Single.wrap(source);
        switch (kind) {
            case 0:
                single.flatMap((Function) function).subscribe(observer);
                return;
            case 2:
                single.onErrorResumeNext((Function) function).subscribe(observer);
                return;
            default:
                throw new IllegalArgumentException("unknown operator kind " + kind);
        }
    }
}
