// Stand-in for Firebase Crashlytics (not served on Maven Central): a shrunk helper host: i = the process exit reasons
// ActivityManager keeps for this app.
package com.google.firebase.crashlytics.internal.common;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class d_2 {
    private d_2() {
    }

    public static List<ApplicationExitInfo> i(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
