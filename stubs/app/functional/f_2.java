// Stand-in for RxJava 3 under R8's shrunk name app.functional.f_2 (served io.reactivex.rxjava3:rxjava):
// io.reactivex.rxjava3.functions.Consumer, so the SDK's merged consumers go straight to subscribe().
package app.functional;

public interface f_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T t);
}
