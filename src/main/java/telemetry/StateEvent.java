package telemetry;

import android.content.SharedPreferences;

import org.json.JSONException;

import app.crash2.DispatchTask;
import app.crash2.PxSdk;
import app.label.Label;

/**
 * The app-state event (PX315): the state's name (new_session, bg_to_fg, wakeup) and, once known,
 * how long the app was last active. Sent when constructed.
 */
@SuppressWarnings("PMD")
public final class StateEvent extends BaseAppEvent {

    public final Label logger = Label.of(StateEvent.class.getSimpleName());

    public final SessionEventType type;

    public StateEvent(final SessionEventType type) {
        super("PX315");// event_id = "PX315"
        this.type = type;
        this.send();
    }

    @Override
    public final Boolean shouldFallBack() {
        return true;
    }

    @Override
    public final void send() {
        try {
            this.payload.putJsonValue(type.getEventName(), "PX330");
            final SharedPreferences preferences = (SharedPreferences) PxSdk.getInstance().store.preferences;
            if (preferences.contains("APP_IS_ACTIVE_TIME_INTERVAL")) {
                this.payload.putJsonValue(preferences.getLong("APP_IS_ACTIVE_TIME_INTERVAL", 0), "PX345");
            }
        } catch (final JSONException ignored) {
        }

        super.send();
    }

    @Override
    public final void onFailure() {

        // A negative delay from nextDelay ends retries. Otherwise a retry is posted on the main
        // thread and the backoff is doubled.
        final int retryDelay = PxSdk.getInstance().nextDelay(this.retryCount, this.retryDelay);
        if (retryDelay > -1) {
            handler.postDelayed(new DispatchTask(this, 5), retryDelay);
            increaseBackoff();
        }
    }
}
