// Stand-in for AndroidSVG's TextScanner.isWhitespace (AndroidSVG is served only as an AAR).
package text

object CharUtils {
    @JvmStatic
    fun isWhitespace(c: Int): Boolean = c == ' '.code || c == '\n'.code || c == '\r'.code || c == '\t'.code
}
