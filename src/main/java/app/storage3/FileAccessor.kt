package app.storage3

import java.io.File

/**
 * Reads and writes the bytes of one batch file.
 */
interface FileAccessor {

    fun readBytes(file: File): ByteArray

    fun write(file: File, data: Any?, append: Boolean): Boolean
}
