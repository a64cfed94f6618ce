/*
 * HTTP header names, each giving its exact written form through value().
 */
package app.protocol

enum class HeaderName(private val value: String) {
    CONTENT_TYPE("Content-Type"),
    USER_AGENT("User-Agent");

    fun value(): String = value
}
