// Stand-in for RxJava 3 under a shrunk name (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// reactive.Maybe2 = io.reactivex.rxjava3.core.Maybe.
package reactive;

public abstract class Maybe2<T> extends io.reactivex.rxjava3.core.Maybe<T> {
}
