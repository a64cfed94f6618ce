/*
 * Runs one of three jobs when a timer fires. The index picks the job, and the job acts on target,
 * whose expected type depends on that index, so a mismatched target throws ClassCastException.
 */
package app.session4;

import android.app.Activity;

import com.evreren.msdk.PXAccountDefenderManager;

import app.coroutines.CoroutineLauncher;

import java.util.TimerTask;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import lambdas.StringLambda;

public final class DelayedTask extends TimerTask {
    public final int index;
    public final Object target;

    public DelayedTask(Object target, int index) {
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {

        int index = this.index;
        Object target = this.target;

        switch (index) {

            case 0:
                SessionManager sessionManager = (SessionManager)target;
                sessionManager.startSessionTimer();
                // The pending flag is set only after startSessionTimer returns, so a throw there
                // leaves it unchanged.
                sessionManager.timerPending = true;
                return;
            case 1:
                String tag = (String)target;
                // Hands the tag to a StringLambda, which is launched on a new scope that uses the
                // IO dispatcher.
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new StringLambda(tag, null, 0), 3);
                return;
            // Any index other than 0 or 1 lands here, and the manager's context must be an
            // Activity because the work is posted to its UI thread.
            default:

                PXAccountDefenderManager manager = (PXAccountDefenderManager)target;
                ((Activity)manager.context).runOnUiThread(new androidx.activity.k_2(this, 28));
                return;
        }


    }
}
