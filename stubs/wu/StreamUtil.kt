// Stand-in for a shrunk Kotlin stdlib stream helper (kotlin.io TextStreams under R8's name wu.StreamUtil):
// hands on to the stdlib function it was renamed from.
package wu

import java.io.Reader

object StreamUtil {
    /** readText() */
    @JvmStatic
    fun readText(reader: Reader): String = reader.readText()
}
