// Stand-in for RxJava 3 under R8's shrunk name app.functional.n_2 (served io.reactivex.rxjava3:rxjava):
// io.reactivex.rxjava3.functions.Function, so the SDK's merged mappers go straight to map().
package app.functional;

public interface n_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    @Override
    R apply(T t);
}
