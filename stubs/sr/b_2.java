// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// sr.b_2 = io.reactivex.rxjava3.core.Completable (the base of the shrunk completable sources).
package sr;

public abstract class b_2 extends io.reactivex.rxjava3.core.Completable {
}
