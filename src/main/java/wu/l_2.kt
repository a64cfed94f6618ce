package wu

import java.io.File
import java.nio.charset.Charset

/**
 * kotlin.io's file reading helpers under the shrunk name the storage code calls.
 */
object l_2 {

    /** File.readText. */
    @JvmStatic
    fun b(file: File, charset: Charset): String = file.readText(charset)

    /** File.readLines. */
    @JvmStatic
    fun c(file: File, charset: Charset): List<String> = file.readLines(charset)
}
