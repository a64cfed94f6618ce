// Stand-in for RxJava 3 under a shrunk name (served io.reactivex.rxjava3:rxjava); hands on to the real interface.
// reactive.ObservableSource = io.reactivex.rxjava3.core.ObservableSource.
package reactive;

public interface ObservableSource<T> extends io.reactivex.rxjava3.core.ObservableSource<T> {
}
