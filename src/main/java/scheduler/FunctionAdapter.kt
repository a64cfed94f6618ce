package scheduler

import java.util.concurrent.ThreadFactory

/**
 * Names the shared scheduler's thread.
 */
object FunctionAdapter : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "scheduler")
}
