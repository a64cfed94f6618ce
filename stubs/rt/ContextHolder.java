// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// rt.ContextHolder holds the DEFAULT of RxJava's io scheduler (Schedulers.io()).
package rt;

public final class ContextHolder {
    public static final sr.SessionState DEFAULT = new SchedulerAdapter(io.reactivex.rxjava3.schedulers.Schedulers.io());

    private ContextHolder() {
    }
}
