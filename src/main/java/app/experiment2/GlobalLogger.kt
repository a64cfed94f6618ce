/*
 * Process-wide logger that forwards to an assignable logger, does nothing while it is null, and
 * sends warnings through CoroutineLauncher.logWarning.
 */
package app.experiment2

import app.coroutines.CoroutineLauncher

object GlobalLogger : Logger {
  var logger: Logger? = null

  override fun error(msg: String, e: Throwable?) {
    logger?.error(msg, e)
  }

  override fun warn(msg: String) {
    logger?.let { CoroutineLauncher.logWarning(it, msg) }
  }

  override fun debug(msg: String) {
    logger?.debug(msg)
  }
}
