// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// ls.Exceptions = io.reactivex.rxjava3.exceptions.Exceptions.
package ls;

public final class Exceptions {
    private Exceptions() {
    }

    public static RuntimeException propagate(Throwable t) {
        return io.reactivex.rxjava3.exceptions.Exceptions.propagate(t);
    }
}
