package app.result

import retrofit2.HttpException

/**
 * Wrap calling the `service` method and return its outcome as a [Result2].
 * The call and the response happens within a coroutine.
 * Any [Throwable] when calling `service` method will produce a [GenericError] with `Throwable` argument
 * set to the produced `Throwable`.
 * A [HttpException] additionally carries its status code and the `WWW-Authenticate` header.
 * The `Success` object can be reached in success using the `value` property.
 */
suspend fun wrapResult(service: suspend () -> Any?): Result2 {
    return try {
        Success(service())
    } catch (throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // The header value is null when the response or header is absent, but an
                // ErrorResponse is still created.
                GenericError(throwable.code(), ErrorResponse(throwable.response()?.headers()?.get("WWW-Authenticate"))
                    , throwable)
            }
            else -> {
                GenericError(null, null, throwable)
            }
        }
    }
}
