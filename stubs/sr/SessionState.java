// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// sr.SessionState = io.reactivex.rxjava3.core.Scheduler (the int constructor is R8's merge tag).
package sr;

public abstract class SessionState extends io.reactivex.rxjava3.core.Scheduler {
    public SessionState(int kind) {
    }

    @Override
    public abstract NetworkClient createWorker();
}
