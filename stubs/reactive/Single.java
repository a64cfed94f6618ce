// Stand-in for RxJava 3 under a shrunk name (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// reactive.Single = io.reactivex.rxjava3.core.Single.
package reactive;

public abstract class Single<T> extends io.reactivex.rxjava3.core.Single<T> {
}
