/*
 * Collects the Context, its ActivityManager and the display metrics. It sets screenFactor to 1, or
 * to 0 when the system reports a low-RAM device.
 */
package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import app.support.AppHelper;

public final class MemorySizeCalculator {
    public final AppHelper bitmapPool;
    public float screenFactor;
    public final Context context;
    public final ActivityManager activityManager;

    public MemorySizeCalculator(Context context) {
        super();

        // This default holds unless the low-RAM check below clears it.
        screenFactor = 1f;

        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // AppHelper receives the display metrics and the value 3.
        this.bitmapPool = new AppHelper(displayMetrics, 3);

        if(this.activityManager.isLowRamDevice()) {
            this.screenFactor = 0f;
        }
    }
}
