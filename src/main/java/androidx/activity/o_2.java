/*
 * Executor that holds a fully-drawn report until the activity's next frame draws. It watches draws
 * through a listener on the decor view. After the reporter has reported, or once no work has
 * arrived within ten seconds of creation, it removes that listener through a posted task.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

public final class o_2 implements ComponentActivity.ReportFullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity d;
    /**
     * True while this object is registered as a draw listener.
     */
    public boolean c;
    /**
     * Work waiting for the next draw; it runs at most once and is then cleared.
     */
    public Runnable b;
    /**
     * Deadline in uptime milliseconds. For example, creation at 5000 gives 15000, so a draw at
     * 15001 with no pending work stops listening.
     */
    public final long a = SystemClock.uptimeMillis() + 10000;

    public o_2(FragmentActivity fragmentActivity) {
        this.d = fragmentActivity;
    }

    @Override
    public final void F(View view) {
        // The flag stops repeat calls from adding the listener more than once.
        if (!this.c) {
            this.c = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void f() {
        // Cancels a posted removal and detaches the listener at once.
        Activity activity = this.d;
        activity.getWindow().getDecorView().removeCallbacks(this);
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.b = runnable;
        View decorView = this.d.getWindow().getDecorView();
        // While listening, forcing a redraw is enough to reach onDraw. invalidate must run on the
        // main thread, so other threads use postInvalidate.
        if (this.c) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // Not yet listening, so the b_2 task is posted for the next animation frame instead.
        decorView.postOnAnimation(new b_2(this, 1));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.b;
        if (runnable != null) {
            runnable.run();
            this.b = null;
            FullyDrawnReporter fullyDrawnReporter = this.d.mFullyDrawnReporter;
            boolean reported;
            // Reads the reporter's d flag while holding its c lock.
            synchronized (fullyDrawnReporter.c) {
                reported = fullyDrawnReporter.d;
            }
            if (reported) {
                this.c = false;
                // Removal is posted rather than done here, because ViewTreeObserver does not allow
                // removing a draw listener while draw listeners are being dispatched.
                this.d.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With no pending work, listening is dropped only after the ten-second deadline.
        if (SystemClock.uptimeMillis() > this.a) {
            this.c = false;
            this.d.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        // Posted from onDraw so the listener is detached outside draw dispatch.
        this.d.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
