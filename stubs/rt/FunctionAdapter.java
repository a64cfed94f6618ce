// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// rt.FunctionAdapter holds the DEFAULT of RxJava's single scheduler (Schedulers.single()).
package rt;

public final class FunctionAdapter {
    public static final sr.SessionState DEFAULT = new SchedulerAdapter(io.reactivex.rxjava3.schedulers.Schedulers.single());

    private FunctionAdapter() {
    }
}
