// Stand-in for Play services instant apps (not served on Maven Central): asks Android's
// PackageManager whether the app runs as an instant app.
package com.google.android.gms.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static PackageManagerCompat getPackageManagerCompat(Context context) {
        return new PackageManagerCompat(context);
    }
}
