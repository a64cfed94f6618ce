/*
 * Runs each file operation by blocking the caller with runBlocking on the given context
 * (Dispatchers.IO by default). Each operation joins the mutable directory and a file name as
 * "directory/file" and hands that path to the native helpers. Any Throwable is turned into an
 * empty list, an empty array or false, so callers never see an exception.
 */
package tech.solnovia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * If the platform directory lookup throws, the catch falls back to a default instead of failing
 * construction.
 */
class Storage(private var directory: String = try {
    getStorageApplicationDataDirectory()
} catch (e: Throwable) {
    ""
},
              private val context: CoroutineContext = EmptyCoroutineContext + Dispatchers.IO) : FileStorage {

    override val items: List<String>
        get() = runBlocking(context) {
            try {
                nativelyEnumDirectory(directory)
            } catch (e: Throwable) {
                listOf()
            }
        }

    override fun read(file: String): ByteArray = runBlocking(context) {
        try {
            nativelyReadFileAt("$directory/$file")
        } catch (e: Throwable) {
            byteArrayOf()
        }
    }

    override fun remove(file: String): Boolean = runBlocking(context) {
        try {
            nativelyRemoveFileAt("$directory/$file")
        } catch (e: Throwable) {
            false
        }
    }

    // Replaces the whole directory rather than nesting it: "cache" becomes "/cache", so later
    // reads use "/cache/name".
    fun setParentDirectory(path: String) {
        directory = "/$path"
    }

    override fun write(file: String, bytes: ByteArray, append: Boolean) =
        runBlocking(context) {
            try {
                nativelyWriteTo("$directory/$file", bytes, append)
            } catch (e: Throwable) {
                false
            }
        }

    companion object {
        val main = Storage()
    }
}
