package telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import app.crash2.DispatchTask;
import app.crash2.PxSdk;
import app.label.Label;

/**
 * Sends the Device ID to the server.
 */
@SuppressWarnings("PMD")
public final class DeviceIdEvent extends BaseAppEvent {

    public final Label logger = Label.of(DeviceIdEvent.class.getSimpleName());

    public final Context context;
    public final String advertisingId;
    public final String limitAdTracking;
    public final ArrayList installedPackages;

    /**
     * Ctor.
     */
    public DeviceIdEvent(final Context context, final String advertisingId,
                         final String limitAdTracking, final ArrayList installedPackages) {
        // The parent constructor runs before these fields are set. send() is called only after
        // they are assigned because it reads them.
        super("PX1204");// event_id = "PX1204"

        this.context = context;
        this.advertisingId = advertisingId;
        this.limitAdTracking = limitAdTracking;
        this.installedPackages = installedPackages;

        this.send();
    }// end ctor

    @Override
    public final Boolean shouldFallBack() {
        // Unlike the other events, this one returns false.
        return false;
    }

    /**
     * Sends the event data to the server.
     * - Adds the device ID to the JSON paylaod.
     * - Calls the parent's `send` method.
     */
    @SuppressLint("HardwareIds")
    @Override
    public final void send() {
        try {
            @SuppressWarnings("deprecation")
            final var androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            // If we do have the device id.
            if (androidId != null) {
                // A null ANDROID_ID leaves its key out of the payload.
                this.payload.putJsonValue(androidId, "PX1214");
            }

            if (advertisingId != null) {
                this.payload.putJsonValue(advertisingId, "PX1163");
            }

            // A null flag is sent as the string "false".
            this.payload.putJsonValue(limitAdTracking != null ? limitAdTracking : "false", "PX1186");

            // Package names as a JSON array string.
            if(installedPackages != null && !installedPackages.isEmpty()) {
                // A null or empty list leaves the key out. Otherwise the list goes as the text of
                // a JSON array, e.g. ["a","b"].
                this.payload.putJsonValue(new JSONArray(installedPackages).toString(), "PX1208");
            }

        } catch (final JSONException ignored) {
        }

        super.send();
    }

    /**
     * @see CollectorFallback
     */
    @Override
    public final void onFailure() {

        // A negative delay from nextDelay ends retries. Otherwise a retry is posted on the main
        // thread and the backoff is doubled.
        final int retryDelay = PxSdk.getInstance().nextDelay(this.retryCount, this.retryDelay);
        if (retryDelay > -1) {
            handler.postDelayed(new DispatchTask(this, 4), retryDelay);
            increaseBackoff();
        }
    }
}// end of class DeviceIdEvent
