/*
 * Sends event "PX329" with the device model and with the creation timestamp, session id and app id
 * given by the caller. The constructor fills the payload and calls the base send itself, because
 * this class does not override send. onFailure retries in the same way as CounterEvent, posting a
 * DispatchTask with code 2.
 */
package telemetry;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;

import app.crash2.DispatchTask;
import app.crash2.PxSdk;
import app.label.Label;

@SuppressWarnings("PMD")
public final class DeviceInfoEvent extends BaseAppEvent {

    public final Label logger = Label.of(DeviceInfoEvent.class.getSimpleName());

    /**
     * The model.
     */
    public final String model;

    /**
     * Sends event.
     */
    public DeviceInfoEvent(final long creationTimestamp, final String sessionId, final String appId) {
        super("PX329");// event_id = "PX329"

        // The model is trimmed, so a blank Build.MODEL becomes "missing_value".
        final String model = Build.MODEL.trim();
        this.model = TextUtils.isEmpty(model) ? "missing_value" : model;

        try {
            this.payload.putJsonValue(this.model, "PX320");
            this.payload.putJsonValue(creationTimestamp, "PX259");
            this.payload.putJsonValue(sessionId, "PX256");
            this.payload.putJsonValue(appId, "PX257");

        } catch (final JSONException ignored) {
        }

        // Runs after the model keys are written, so they are sent together with the base keys.
        super.send();
    }

    @Override
    public final Boolean shouldFallBack() {
        return true;
    }

    /**
     * @see CollectorFallback
     */
    @Override
    public final void onFailure() {

        // A delay above -1 schedules a retry after that many milliseconds and then doubles the
        // stored delay through increaseBackoff.
        final int retryDelay = PxSdk.getInstance().nextDelay(this.retryCount, this.retryDelay);
        if (retryDelay > -1) {
            handler.postDelayed(new DispatchTask(this, 2), retryDelay);
            increaseBackoff();
        }
    }
}// end of class DeviceInfoEvent
