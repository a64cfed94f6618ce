// Stand-in for the Apptentive Android SDK (not served on Maven Central): the screen that Apptentive
// shows its interactions over.
package apptentive.com.android.feedback;

import android.app.Activity;

public interface ApptentiveActivityInfo {
    Activity getApptentiveActivityInfo();
}
