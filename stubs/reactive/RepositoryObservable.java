// Stand-in for RxJava 3 under a shrunk name (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// reactive.RepositoryObservable = io.reactivex.rxjava3.core.Observable.
package reactive;

public abstract class RepositoryObservable<T> extends io.reactivex.rxjava3.core.Observable<T> {
}
