// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// sr.NetworkClient = Scheduler.Worker.
package sr;

public abstract class NetworkClient extends io.reactivex.rxjava3.core.Scheduler.Worker {
    public NetworkClient(int kind) {
    }

    @Override
    public abstract ur.ContextHolder schedule(Runnable run, long delay, java.util.concurrent.TimeUnit unit);
}
