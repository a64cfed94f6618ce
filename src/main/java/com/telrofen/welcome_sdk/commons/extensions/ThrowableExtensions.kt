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
