/*
 * Names single java.io.File operations as (File) -> Any? functions, so one can be passed where a
 * generic file function is expected. Each constant's invoke returns the raw result of its File
 * call, which is a Boolean, a Long or a nullable array.
 */
package app.storage3

import java.io.File

// Single-file operations run through the safe-call wrappers.
enum class FileCheck(private val operation: Int) : (File) -> Any? {
    CAN_READ(0) {
        override fun invoke(file: File) = file.canRead()
    },
    CAN_WRITE(1) {
        override fun invoke(file: File) = file.canWrite()
    },
    DELETE(2) {
        override fun invoke(file: File) = file.delete()
    },
    EXISTS(3) {
        override fun invoke(file: File) = file.exists()
    },
    IS_DIRECTORY(4) {
        override fun invoke(file: File) = file.isDirectory
    },
    LENGTH(5) {
        override fun invoke(file: File) = file.length()
    },
    LIST_FILES(6) {
        // listFiles gives null when the path is not a directory or cannot be listed.
        override fun invoke(file: File) = file.listFiles()
    },
    MKDIRS(7) {
        override fun invoke(file: File) = file.mkdirs()
    };
}
