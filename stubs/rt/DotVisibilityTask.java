// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// rt.DotVisibilityTask holds the DEFAULT of RxJava's computation scheduler (Schedulers.computation()).
package rt;

public final class DotVisibilityTask {
    public static final sr.SessionState DEFAULT = new SchedulerAdapter(io.reactivex.rxjava3.schedulers.Schedulers.computation());

    private DotVisibilityTask() {
    }
}
