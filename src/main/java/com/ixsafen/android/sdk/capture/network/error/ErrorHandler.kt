package com.ixsafen.android.sdk.capture.network.error

import io.reactivex.rxjava3.core.Single

/**
 * Handles the failures of the SDK's network calls.
 */
class ErrorHandler {
    companion object {
        /** The error mapper of a call (CallbackAdapter kind 2): a failed Single with the same error. */
        @JvmStatic
        fun a(handler: ErrorHandler, throwable: Throwable): Single<Any> = Single.error(throwable)
    }
}
