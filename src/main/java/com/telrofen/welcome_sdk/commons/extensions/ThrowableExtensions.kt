package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException

/** Whether this error, or an error that caused it, is the connectivity interceptor's [NoConnectivityException]. */
fun Throwable.isNoConnectivityException(): Boolean {
    var error: Throwable? = this
    while (error != null) {
        if (error is NoConnectivityException) return true
        if (error.cause === error) return false
        error = error.cause
    }
    return false
}

/** Whether this error is an HTTP error response with status [code]. */
fun Throwable.isHttpError(code: Int): Boolean = this is retrofit2.HttpException && code() == code

/** Whether this error is an HTTP 400 (Bad Request) response. */
fun Throwable.isBadRequestError(): Boolean = isHttpError(400)
