/*
 * Request body media types, each giving its Content-Type header string through value().
 */
package app.protocol

enum class ContentType(private val value: String) {
    CONTENT_TYPE_APPLICATION_JSON("application/json"),
    CONTENT_TYPE_APPLICATION_FORM("application/x-www-form-urlencoded");

    fun value(): String = value
}
