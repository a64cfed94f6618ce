package app.label;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.List;

import app.crash2.DispatchTask;

/**
 * Tells the legacy SDK's listeners when the app goes to background: a pause that is not followed
 * by a resume within CHECK_DELAY (DispatchTask 6 checks it).
 */
public final class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    public static final long CHECK_DELAY = 500;

    public static ForegroundMonitor instance;

    public boolean foreground;
    public boolean paused;
    public Handler handler;
    /** The ForegroundListeners. */
    public List listeners;
    /** The background check waiting after the last pause. */
    public Runnable check;

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        if (check != null) {
            handler.removeCallbacks(check);
            check = null;
        }
        if (wasBackground) {
            Log.i("Foreground", "went foreground");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        check = new DispatchTask(this, 6);
        handler.postDelayed(check, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
