package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 1: a single value (a list) turned into the stream that mapper makes of it (LocalDataSource
 * gives CallbackDispatcher 10/13, Observable.fromIterable), so each element is emitted in turn.
 */
public final class IterableObservable<T, R> extends Observable<R> {
    public final int kind;
    public final SingleSource<T> source;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    @SuppressWarnings("unchecked")
    public IterableObservable(int kind, SingleSource<T> source, Function mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Single.wrap(source).flatMapObservable(mapper).subscribe(observer);
    }
}
