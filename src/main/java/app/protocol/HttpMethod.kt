/*
 * The HTTP request methods GET and POST, as plain enum constants.
 */
package app.protocol

enum class HttpMethod {
    GET,
    POST
}
