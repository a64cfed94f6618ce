package com.ixsafen.android.sdk.capture.errors

/**
 * An error that ended the SDK's flow (an expired token, a failed upload).
 */
open class IxsafenException(message: String?, cause: Throwable? = null) : Exception(message, cause)
