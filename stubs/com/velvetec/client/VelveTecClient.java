// Stand-in for the VelveTec geolocation SDK (a vendor SDK, not served on Maven Central): the client,
// its listeners, errors and exceptions under the names the geolocation SDK calls.
// The device side is plain: no sensors are read. A request hands back, on the main looper, a
// geopacket built from the request (Base64 of a JSON object) that the geolocation API stand-in
// reads. The vendor's licence check is not rebuilt: no licence is accepted, so every licence is refused.
package com.velvetec.client;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VelveTecClient implements IVelveTecClient {
    private static VelveTecClient instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> customFields = new LinkedHashMap<>();
    private VelveTecClientListener eventListener;
    private VelveTecClientStopUpdatingListener stopUpdatingListener;
    private VelveTecClientDeviceConfigListener deviceConfigListener;
    private String userId;
    private String geolocationReason;
    private String userSessionId;
    private boolean inProgress;

    private VelveTecClient(Context context) {
        this.context = context;
    }

    public static synchronized VelveTecClient getInstance(Context context)
            throws PermissionNotGrantedException, DependenciesNotFoundException {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionNotGrantedException("ACCESS_FINE_LOCATION is not granted");
        }
        if (instance == null) {
            instance = new VelveTecClient(context.getApplicationContext());
        }
        return instance;
    }

    public void setEventListener(VelveTecClientListener listener) {
        this.eventListener = listener;
    }

    public void setStopUpdatingListener(VelveTecClientStopUpdatingListener listener) {
        this.stopUpdatingListener = listener;
    }

    public void setDeviceConfigEventListener(VelveTecClientDeviceConfigListener listener) {
        this.deviceConfigListener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGeolocationReason(String reason) {
        this.geolocationReason = reason;
    }

    public void setUserSessionID(String sessionId) {
        this.userSessionId = sessionId;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public String getLicense() {
        // no licence is ever accepted
        return null;
    }

    public void setLicense(String license) throws VelveTecClientException {
        // A stand-in cannot tell a real licence: it refuses every one.
        throw new VelveTecClientException(Error.CLIENT_LICENSE_UNAUTHORIZED, "The license does not authorize this client");
    }

    public void requestGeolocation() {
        mainHandler.post(this::deliverGeolocation);
    }

    private void deliverGeolocation() {
        VelveTecClientListener listener = eventListener;
        if (listener == null) {
            return;
        }
        if (inProgress) {
            listener.onGeolocationFailed(Error.GEOLOCATION_IN_PROGRESS, Error.GEOLOCATION_IN_PROGRESS.getMessage());
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isLocationEnabled()) {
            boolean handled = deviceConfigListener != null
                    && deviceConfigListener.onLocationServicesDisabled(EnumSet.of(LocationServiceType.LOCATION));
            if (!handled) {
                listener.onGeolocationFailed(Error.REQUEST_CANCELED, "Location services are disabled");
            }
            return;
        }
        inProgress = true;
        try {
            JSONObject packet = new JSONObject();
            packet.put("userId", userId);
            packet.put("sessionId", userSessionId);
            packet.put("reason", geolocationReason);
            packet.put("customFields", new JSONObject(customFields));
            String encoded = Base64.encodeToString(packet.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            listener.onGeolocationAvailable(encoded);
        } catch (JSONException e) {
            listener.onGeolocationAvailable(null);
        } finally {
            inProgress = false;
        }
    }
}
