// Stand-in for RxJava 3 under a shrunk name (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// reactive.Completable2 = io.reactivex.rxjava3.core.Completable.
package reactive;

public abstract class Completable2 extends io.reactivex.rxjava3.core.Completable {
}
