/*
 * Runs the optional action on any failure and ignores the exception; with a null action, nothing
 * runs.
 */
package profiling

import com.google.android.gms.tasks.OnFailureListener

class ProfilingFailureListener(private val onFailureAction: (() -> Unit)?): OnFailureListener {
    override fun onFailure(it: Exception) {
        onFailureAction?.invoke()
    }
}
