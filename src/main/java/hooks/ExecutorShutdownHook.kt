package hooks

import java.util.concurrent.ExecutorService

/**
 * The shutdown hook that stops an executor when the VM exits.
 */
class ExecutorShutdownHook(val executor: ExecutorService, val kind: Int) : Thread() {
    override fun run() {
        executor.shutdownNow()
    }
}
