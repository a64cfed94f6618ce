package app.logfile

import java.io.File
import java.io.FileFilter

/**
 * [FileFilter] implementation to only 'accept' files whose name is a number.
 *
 * @param directory the directory instance the filter is used against for.
 */
@Suppress("UNUSED")
class CacheFileFilter(
  private val directory: CacheDirectory
) : FileFilter {
  /**
   * directory is not read here. Signed names such as "-5" pass, while "12.5" or "log" are
   * rejected.
   */
  override fun accept(file: File?): Boolean {
    // If file is not set, then it's not accepted.
    if (file == null) return false

    // Parse the given file's name as a number.
    val matcher = file.name.toLongOrNull()

    // Return if file name is a number.
    return matcher != null
  }
}
