package app.intake

import java.io.File
import java.util.Locale

/**
 * Builds, when invoked, the message of a failed file operation; code selects which one.
 */
class FileMessageProvider(private val file: File, private val code: Int) : () -> String {

    override fun invoke(): String {
        val format = when (code) {
            6, 7 -> "Unable to delete file: %s"
            12 -> "Unable to read data from file %s: the file does not exist"
            13 -> "Unable to read data from file %s: the file is a directory"
            14, 15 -> "Unable to read data from file: %s"
            16, 17 -> "Unable to write data to file: %s"
            else -> "File operation failed: %s"
        }
        return format.format(Locale.US, file.path)
    }
}
