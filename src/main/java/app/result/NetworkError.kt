package app.result

/**
 * Error indicating that there was a problem when having a Network request.
 */
data class NetworkError(val code: Int?, val error: ErrorResponse?): Result3()
