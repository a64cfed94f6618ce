package com.ixsafen.android.sdk.capture.upload

/**
 * Why an upload failed, as the upload screens tell the user.
 */
sealed class ErrorType {
    /** The SDK token expired. */
    object TokenExpired : ErrorType()

    /** The server's certificate was not the expected one. */
    data class InvalidCertificate(val message: String) : ErrorType()

    /** No network, or the call failed on the way. */
    object Network : ErrorType()

    /** Any other failure. */
    object Generic : ErrorType()
}
