// Stand-in for Play services instant apps (not served on Maven Central).
package com.google.android.gms.instantapps;

import android.content.Context;

public class PackageManagerCompat {
    private final Context context;

    PackageManagerCompat(Context context) {
        this.context = context;
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
