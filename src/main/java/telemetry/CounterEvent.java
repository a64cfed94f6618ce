/*
 * Sends event "PX325" with a running counter. The constructor calls send straight away, after the
 * base constructor has filled the shared fields. send increments the static eventCount, writes it
 * under "PX204", then calls the base send. onFailure asks PxSdk for a delay and, if one is given,
 * posts a DispatchTask with code 3.
 */
package telemetry;

import org.json.JSONException;

import app.crash2.DispatchTask;
import app.crash2.PxSdk;
import app.label.Label;

@SuppressWarnings("PMD")
public final class CounterEvent extends BaseAppEvent {

    public final Label logger = Label.of(CounterEvent.class.getSimpleName());

    /**
     * Static, so the count is shared by all instances. It starts at 0, so the first event sends 1.
     */
    public static int eventCount;

    public CounterEvent() {
        super("PX325");// event_id = "PX325"
        this.send();
    }

    @Override
    public final Boolean shouldFallBack() {
        return true;
    }

    @Override
    public final void send() {

        try {
            this.payload.putJsonValue(++eventCount, "PX204");

        } catch (final JSONException ignored) {
        }

        super.send();
    }

    @Override
    public final void onFailure() {

        final int retryDelay = PxSdk.getInstance().nextDelay(this.retryCount, this.retryDelay);
        // A delay above -1 schedules a retry on the main handler after that many milliseconds and
        // then grows the backoff. -1 or less stops retrying.
        if (retryDelay > -1) {
            handler.postDelayed(new DispatchTask(this, 3), retryDelay);
            increaseBackoff();
        }
    }
}// end of class CounterEvent
