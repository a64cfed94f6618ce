/*
 * Builds the disk cleanup log text only when invoked, formatting the three byte counts in the US
 * locale.
 */
package app.logfile

import java.util.Locale

class CleanupMessage(
  private val usedBytes: Long,
  private val limitBytes: Long,
  private val freeBytes: Long
) : () -> String {
  override fun invoke() = "Too much disk space used (%d/%d): cleaning up to free %d bytes…".format(Locale.US, usedBytes, limitBytes, freeBytes)
}
