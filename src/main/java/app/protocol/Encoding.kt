/*
 * The charset name for requests, with UTF8 as its only constant.
 */
package app.protocol

enum class Encoding(private val value: String) {
    UTF8("UTF-8");

    fun value(): String = value
}
