package apptentive.com.android.feedback.messagecenter.view

import app.session4.ScopeLauncher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * A merged listener of the app (R8 host under a library package): the web shell's push-token
 * request (MainActivity.onStart). A token that arrives becomes the app's push token; a failed
 * request (no Play services) leaves it as it is.
 */
class b_2 : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            task.result?.let { ScopeLauncher.onPushToken(it) }
        }
    }
}
