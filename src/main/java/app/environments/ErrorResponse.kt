/*
 * Holds an error message; code is always "400" and feeds hashCode and toString.
 */
package app.environments

data class ErrorResponse(val message: String) {
    val code: String
        get() = "400"

    override fun hashCode() = code.hashCode() * 31 + message.hashCode()

    override fun toString() = "Error(code=$code, message=$message)"
}
