// Stand-in for shrunk Kotlin stdlib string helpers (kotlin.text StringsJVM under R8's name x_2):
// each member hands on to the stdlib function it was renamed from.
package kotlin.text

object x_2 {
    /** startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun u(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** endsWith(suffix, ignoreCase) */
    @JvmStatic
    fun l(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** isBlank() */
    @JvmStatic
    fun n(text: CharSequence): Boolean = text.isBlank()

    /** removePrefix("mailto:"): the address of a mailto link. */
    @JvmStatic
    fun s(text: String): String = text.removePrefix("mailto:")
}
