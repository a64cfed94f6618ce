/*
 * Implements the Storage operations with java.io.File and picks a per-platform data directory from
 * os.name: under APPDATA on Windows, under the home Library folder on Mac, and a placeholder
 * string otherwise.
 */
@file:JvmName("StorageKt")

package tech.solnovia

import java.io.File
import java.io.FileOutputStream

internal fun getStorageApplicationDataDirectory(): String {
    val os = System.getProperty("os.name")!!
    return if (os.contains("Windows")) {
        System.getenv("APPDATA") + "/Xpoint/Verify"
    } else if (os.contains("Mac")) {
        System.getProperty("user.home") + "/Library/Xpoint/Verify"
    } else {
        "<to-be-set-manually-in-android>"
    }
}

fun Storage.nativelyEnumDirectory(path: String): List<String> {
    // listFiles returns null when the path is not a readable directory, and that case yields an
    // empty list.
    val files = File(path).listFiles()
    return if (files != null) {
        MutableList(files.size) { index ->
            files[index].name
        }
    } else {
        emptyList()
    }
}

fun Storage.nativelyReadFileAt(path: String): ByteArray {
    return File(path).readBytes()
}

fun Storage.nativelyRemoveFileAt(path: String): Boolean {
    return File(path).deleteRecursively()
}

fun Storage.nativelyWriteTo(path: String, data: ByteArray, alter: Boolean = false): Boolean {
    val file = File(path)
    // Missing parent folders are created first so the stream can open; alter true appends, false
    // truncates the file.
    file.parentFile.mkdirs()
    val ou = FileOutputStream(file, alter)
    ou.use { it.write(data) }
    return true
}
