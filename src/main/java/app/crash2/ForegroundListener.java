/*
 * Listener that an SdkEnabledChecker registers with the foreground monitor. onAppBackground is its
 * only action.
 */
package app.crash2;

import android.content.SharedPreferences;

import provider.MainHandlerProvider;
import app.label.Label;

public final class ForegroundListener {
    public final SdkEnabledChecker owner;

    public ForegroundListener(SdkEnabledChecker sdkEnabledChecker) {
        this.owner = sdkEnabledChecker;
    }

    // Stops pending work and stores how long the app has been active.
    public final void onAppBackground() {
        ((Label) this.owner.callback).getClass();
        // The null token removes every callback and message queued on the main handler, not only
        // this SDK's.
        MainHandlerProvider.getHandler().removeCallbacksAndMessages(null);
        PxSdk.getInstance().pendingCallback = null;
        PxSdk sdk = PxSdk.getInstance();
        sdk.getClass();
        // Measured from the SDK's activeStartTime. apply stores the value without waiting for the
        // disk write.
        long activeInterval = System.currentTimeMillis() - sdk.activeStartTime;
        sdk.logger.getClass();
        SharedPreferences.Editor editor = ((SharedPreferences) sdk.store.preferences).edit();
        editor.putLong("APP_IS_ACTIVE_TIME_INTERVAL", activeInterval);
        editor.apply();
    }
}
