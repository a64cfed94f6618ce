/*
 * Holds the WWW-Authenticate header of a failed request, which may be null.
 */
package app.result

data class ErrorResponse(val authenticateHeader: String?)
