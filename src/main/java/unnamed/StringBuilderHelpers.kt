package unnamed

/**
 * StringBuilder helpers of the generated toString methods.
 */
object StringBuilderHelpers {

    /** Appends value and then suffix, and gives the whole text. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Long, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
