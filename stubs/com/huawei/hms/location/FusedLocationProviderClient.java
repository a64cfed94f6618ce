// Stand-in for Huawei's fused location client (com.huawei.hms.location, a device service, not served on
// Maven Central). Plain: there is no location service on the host, so no location is ever found: the
// last location is null and registered callbacks are kept until removed but never called.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public class FusedLocationProviderClient {
    private final Set<LocationCallback> callbacks = new HashSet<>();

    public FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        return new Task<>(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        return new Task<>(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return new Task<>(null);
    }
}
