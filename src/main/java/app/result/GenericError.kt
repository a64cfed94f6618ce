/*
 * Error result carrying an optional status code, header response and throwable.
 */
package app.result

data class GenericError(
    val code: Int?,
    val error: ErrorResponse?,
    val throwable: Throwable?
) : Result2()
