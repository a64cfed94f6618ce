package wu

import java.io.File

/**
 * kotlin.io's file helpers under the shrunk name the storage code calls.
 */
object n_2 {

    /** File.deleteRecursively. */
    @JvmStatic
    fun e(file: File): Boolean = file.deleteRecursively()
}
