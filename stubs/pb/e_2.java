// Stand-in for Glide's Executors under its shrunk name pb.e_2 (Glide is an AAR that Maven does not
// put on the class path): a = the main-thread executor, b = the direct executor.
package pb;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());
        @Override public void execute(Runnable command) { handler.post(command); }
    };
    public static final Executor b = Runnable::run;

    private e_2() { }
}
