// Stand-in for Firebase Performance Monitoring (not served on Maven Central): a = open the settings store of a context.
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceCacheManager {
    private volatile SharedPreferences sharedPref;

    public static void a(DeviceCacheManager manager, Context context) {
        manager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
    }
}
