// Stand-in for Play services base (not served on Maven Central): reports the services that these
// stand-ins provide (location, tasks, app set id) as available.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    public void verifyGooglePlayServicesIsAvailable(Context context, int minApkVersion)
            throws GooglePlayServicesNotAvailableException {
        int status = isGooglePlayServicesAvailable(context, minApkVersion);
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
    }
}
