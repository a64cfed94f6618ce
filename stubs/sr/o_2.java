// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// sr.o_2 = io.reactivex.rxjava3.core.Observable (the base of the shrunk observable sources).
package sr;

public abstract class o_2<T> extends io.reactivex.rxjava3.core.Observable<T> {
}
