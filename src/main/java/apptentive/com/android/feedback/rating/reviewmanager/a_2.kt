package apptentive.com.android.feedback.rating.reviewmanager

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Merged success listener (shrunk host) built on the shared VersionProvider instance. Kind 2 takes the
 * landing screen's current-location answer; no code in the tree reads that answer, so it is not kept.
 */
class a_2(val owner: Any?, val kind: Int) : OnSuccessListener<Location?> {

    override fun onSuccess(result: Location?) {
        when (kind) {
            2 -> Unit
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
