// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// ur.ContextHolder = io.reactivex.rxjava3.disposables.Disposable.
package ur;

public interface ContextHolder extends io.reactivex.rxjava3.disposables.Disposable {
}
