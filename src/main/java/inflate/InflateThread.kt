package inflate

import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import app.lobby2.WorkTaskRouter
import java.util.concurrent.ArrayBlockingQueue
import pools.Pool

/**
 * The one thread that inflates queued layouts in the background; each done request goes back to
 * its asker's handler (message 0), which finishes it on the main thread.
 */
class InflateThread private constructor() : Thread() {
    @JvmField
    val queue = ArrayBlockingQueue<InflateRequest>(10)

    @JvmField
    val requestPool = Pool(10, 0)

    fun runInner() {
        val request = try {
            queue.take()
        } catch (ex: InterruptedException) {
            Log.w(TAG, ex)
            return
        }
        val owner = request.inflater as WorkTaskRouter
        try {
            val inflater = owner.workGenerationalId as LayoutInflater
            request.view = inflater.inflate(request.resid, request.parent, false)
        } catch (ex: RuntimeException) {
            // Left null: the handler inflates it on the main thread.
            Log.w(TAG, "Failed to inflate resource in the background! Retrying on the UI thread", ex)
        }
        Message.obtain(owner.stoppedEvent as Handler, 0, request).sendToTarget()
    }

    override fun run() {
        while (true) {
            runInner()
        }
    }

    companion object {
        private const val TAG = "AsyncLayoutInflater"

        @JvmStatic
        val instance: InflateThread by lazy { InflateThread().apply { isDaemon = true; start() } }
    }
}
