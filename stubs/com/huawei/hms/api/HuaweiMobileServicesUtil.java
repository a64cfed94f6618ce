// Stand-in for Huawei Mobile Services' HuaweiMobileServicesUtil (HMS Core, not served on Maven Central): plain; the host
// has no HMS Core, so the services are reported missing.
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiMobileServicesUtil {
    private HuaweiMobileServicesUtil() { }

    public static int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
