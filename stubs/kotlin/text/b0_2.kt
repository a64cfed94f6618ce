// Stand-in for shrunk Kotlin stdlib string helpers (kotlin.text StringsKt under R8's name b0_2):
// each member hands on to the stdlib function it was renamed from.
package kotlin.text

object b0_2 {
    /** substringAfter(delimiter, missingDelimiterValue) */
    @JvmStatic
    fun Y(text: String, delimiter: String, missingDelimiterValue: String): String =
        text.substringAfter(delimiter, missingDelimiterValue)

    /** contains(other, ignoreCase) */
    @JvmStatic
    fun v(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    /** indices */
    @JvmStatic
    fun z(text: CharSequence): IntRange = text.indices

    /** removeSuffix: the suffix comes first in the shrunk call. */
    @JvmStatic
    fun O(suffix: CharSequence, text: String): String = text.removeSuffix(suffix)

    /** padStart(length, '0') */
    @JvmStatic
    fun K(text: String, length: Int): String = text.padStart(length, '0')
}
