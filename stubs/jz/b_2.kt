// Stand-in for koin-android's AndroidLogger under R8's shrunk name (jz.b_2; koin-android is an AAR, not on Maven's
// class path): a Koin logger of the given level that writes to Android's log under the tag "[Koin]".
// c = isAt(level), d = log(level, message).
package jz

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class b_2(level: Level) : Logger(level) {
    fun c(level: Level): Boolean = isAt(level)

    fun d(level: Level, message: String) {
        log(level, message)
    }

    override fun display(level: Level, msg: String) {
        when (level) {
            Level.DEBUG -> Log.d(TAG, msg)
            Level.INFO -> Log.i(TAG, msg)
            Level.WARNING -> Log.w(TAG, msg)
            Level.ERROR -> Log.e(TAG, msg)
            Level.NONE -> {}
        }
    }

    private companion object {
        const val TAG = "[Koin]"
    }
}
