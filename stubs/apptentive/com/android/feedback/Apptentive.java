// Stand-in for the Apptentive Android SDK (not served on Maven Central): the activity-info
// callback the shells register while they are in front, and event engagement. Plain: it keeps the
// registered callback and shows no interactions.
package apptentive.com.android.feedback;

public final class Apptentive {

    private static ApptentiveActivityInfo activityInfoCallback;

    private Apptentive() {
    }

    public static synchronized void registerApptentiveActivityInfoCallback(ApptentiveActivityInfo callback) {
        activityInfoCallback = callback;
    }

    public static synchronized void unregisterApptentiveActivityInfoCallback() {
        activityInfoCallback = null;
    }

    /** Engages the named event; plain: no interaction is shown and nothing is sent. */
    public static void engage(String eventName) {
    }
}
