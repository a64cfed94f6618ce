// Stand-in for Play services location (not served on Maven Central): answers from Android's
// LocationManager (GPS first, then network, then passive).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Unlike Play services, which fuses sources, this picks one LocationManager provider: GPS for
     * high accuracy when enabled, otherwise network, then GPS, then passive.
     */
    private String providerFor(int priority) {
        if (priority == Priority.PRIORITY_HIGH_ACCURACY && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return LocationManager.PASSIVE_PROVIDER;
    }

    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            // Returns the newest last-known fix among the enabled providers, not a fused one.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> source = cancellationToken == null
                ? new TaskCompletionSource<>() : new TaskCompletionSource<>(cancellationToken);
        String provider = providerFor(priority);
        try {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    locationManager.removeUpdates(this);
                    source.trySetResult(location);
                }

                @Override
                public void onProviderDisabled(String disabled) {
                    locationManager.removeUpdates(this);
                    source.trySetResult(null);
                }
            };
            if (cancellationToken != null) {
                cancellationToken.onCanceledRequested(() -> locationManager.removeUpdates(listener));
            }
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        try {
            // Passes only the minimum update interval, as LocationManager's minimum time; the
            // request's own interval is ignored.
            locationManager.requestLocationUpdates(providerFor(request.getPriority()),
                    request.getMinUpdateIntervalMillis(), 0f, callbackIntent);
            return Tasks.forResult(null);
        } catch (SecurityException | IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(PendingIntent callbackIntent) {
        locationManager.removeUpdates(callbackIntent);
        return Tasks.forResult(null);
    }
}
