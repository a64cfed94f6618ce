/*
 * Sends errors and warnings to Android's log under the Experiment tag and discards debug messages.
 */
package app.experiment2

import android.util.Log

internal class AndroidLogger : Logger {

    override fun error(msg: String, e: Throwable?) {
        Log.e("Experiment", msg, e)
    }

    override fun warn(msg: String) {
        Log.w("Experiment", msg)
    }

    override fun debug(msg: String) {
    }
}
