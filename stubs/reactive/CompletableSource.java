// Stand-in for RxJava 3 under a shrunk name (served io.reactivex.rxjava3:rxjava); hands on to the real interface.
// reactive.CompletableSource = io.reactivex.rxjava3.core.CompletableSource.
package reactive;

public interface CompletableSource extends io.reactivex.rxjava3.core.CompletableSource {
}
