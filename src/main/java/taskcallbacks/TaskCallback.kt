package taskcallbacks

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import workflow.ResultState

/**
 * Logs a failed completion of [task]. [kind] tells which call site built it and does not change
 * the work.
 */
class TaskCallback(val task: ResultState, val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to complete task %s", task.id)
    }
}
