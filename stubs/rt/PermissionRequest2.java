// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// rt.PermissionRequest2 holds the DEFAULT of RxJava's newThread scheduler (Schedulers.newThread()).
package rt;

public final class PermissionRequest2 {
    public static final sr.SessionState DEFAULT = new SchedulerAdapter(io.reactivex.rxjava3.schedulers.Schedulers.newThread());

    private PermissionRequest2() {
    }
}
