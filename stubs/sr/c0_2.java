// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// sr.c0_2 = io.reactivex.rxjava3.core.Single (the base of the shrunk single sources).
package sr;

public abstract class c0_2<T> extends io.reactivex.rxjava3.core.Single<T> {
}
