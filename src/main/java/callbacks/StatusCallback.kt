package callbacks

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed task completion of the workflow's upload tasks. [kind] tells which call site built
 * it and does not change the work.
 */
class StatusCallback(val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to complete the upload task")
    }
}
