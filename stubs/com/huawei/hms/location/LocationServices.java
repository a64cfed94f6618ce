// Stand-in for Huawei's location kit entry (com.huawei.hms.location, a device service, not served on
// Maven Central): hands out the fused location client stand-in.
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
