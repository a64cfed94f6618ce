/*
 * Packs several unrelated deferred actions into one Runnable. The constructor stores a target and
 * a task id; run casts the target to the type that id expects and performs one action. Ids 0 and 1
 * call into the SDK, 2 to 5 create or send telemetry events, and 6 checks whether the app went to
 * the background. Id 7 reports a failed quick shot. Ids 8 and 10, and any other id, complete a
 * downstream observer and then dispose its subscription.
 */
package app.crash2;

import android.util.Log;

import app.completion.CompletionObserver;
import app.label.ForegroundMonitor;
import app.quickshot.QuickShotSession;
import app.rx.DisposableHolder;
import app.rx.EmitterObserver;
import app.subscription.SubscriptionObserver;
import app.support.AppHelper;
import telemetry.CounterEvent;
import telemetry.DeviceIdEvent;
import telemetry.SessionEventType;
import telemetry.StateEvent;

import java.util.concurrent.CopyOnWriteArrayList;

// Runs one of several small tasks on the target, selected by taskId.
public final class DispatchTask implements Runnable {
    public final int taskId;
    public final Object target;

    /**
     * The target must match the type that the id's case casts to. A mismatch fails with
     * ClassCastException only when run is called.
     */
    public DispatchTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                ((PxSdk) this.target).performTask();
                return;
            case 1:
                ((PxSdk) ((AppHelper) this.target).target).performCallback();
                return;
            case 2:
                // The target is not used. Constructing the START state event is the whole action.
                new StateEvent(SessionEventType.START);
                return;
            case 3:
                ((CounterEvent) this.target).send();
                return;
            case 4:
                ((DeviceIdEvent) this.target).send();
                return;
            case 5:
                ((StateEvent) this.target).send();
                return;
            case 6:
                ForegroundMonitor foregroundMonitor = (ForegroundMonitor) this.target;
                // The app is moved to background only when the monitor reports both foreground and
                // paused. Any other state just logs and leaves the flags unchanged.
                if (foregroundMonitor.foreground && foregroundMonitor.paused) {
                    foregroundMonitor.foreground = false;
                    Log.i("Foreground", "went background");
                    for (ForegroundListener listener : (CopyOnWriteArrayList<ForegroundListener>) foregroundMonitor.listeners) {
                        // Each listener's exception is logged and swallowed, so later listeners
                        // are still notified. The copy-on-write list also tolerates listeners
                        // being added during the loop.
                        try {
                            listener.onAppBackground();
                        } catch (Exception e) {
                            Log.e("Foreground", "Listener threw exception!", e);
                        }
                    }
                    return;
                }
                Log.i("Foreground", "still foreground");
                return;
            case 7:
                QuickShotSession quickShotSession = (QuickShotSession) this.target;
                quickShotSession.listener.onQuickShotFailed(quickShotSession.file.getAbsolutePath(), quickShotSession.error);
                return;
            case 8:
                // The finally block disposes the subscription even if onComplete throws.
                try {
                    ((EmitterObserver) this.target).downstream.onComplete();
                    return;
                } finally {
                    ((EmitterObserver) this.target).disposable.dispose();
                }
            case 9:
                ((DisposableHolder) this.target).disposable.dispose();
                return;
            case 10:
                try {
                    ((CompletionObserver) this.target).downstream.onComplete();
                    return;
                } finally {
                    ((CompletionObserver) this.target).disposable.dispose();
                }
            // Every id outside 0 to 10 lands here, so such a target must be a
            // SubscriptionObserver.
            default:
                try {
                    ((SubscriptionObserver) this.target).downstream.onComplete();
                    return;
                } finally {
                    ((SubscriptionObserver) this.target).disposable.dispose();
                }
        }
    }
}
