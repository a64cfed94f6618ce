package app.protocol

/** What goes before a query's first parameter and between the others. */
enum class Separator(private val value: String) {
    FIRST_PARAM("?"),
    OTHER_PARAM("&");

    fun value(): String = value
}
