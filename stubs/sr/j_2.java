// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// sr.j_2 = io.reactivex.rxjava3.core.Maybe (the base of the shrunk maybe sources).
package sr;

public abstract class j_2<T> extends io.reactivex.rxjava3.core.Maybe<T> {
}
