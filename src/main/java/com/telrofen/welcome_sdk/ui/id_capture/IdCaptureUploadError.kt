/*
 * Models the ways an ID scan upload can fail as a sealed throwable hierarchy, with some kinds
 * mapped to a numeric scan status.
 */
package com.telrofen.welcome_sdk.ui.id_capture

internal sealed class IdCaptureUploadError : Throwable() {
    class Glare : IdCaptureUploadError()
    class Blur : IdCaptureUploadError()
    class NoDocumentDetected : IdCaptureUploadError()
    class WrongSide : IdCaptureUploadError()
    class UnacceptableId : IdCaptureUploadError()
    class Shadow : IdCaptureUploadError()
    class Readability : IdCaptureUploadError()
    class RetryCountLimit(wrapped: Throwable) : IdCaptureUploadError()

    // Errors without a scan status code map to -1.
    fun scanStatus(): Int {
        /**
         * WrongSide and RetryCountLimit have no code of their own, so they fall through to -1.
         */
        return when (this) {
            is Glare -> 3
            is Blur -> 4
            is Shadow -> 5
            is NoDocumentDetected -> 1
            is Readability -> 8
            is UnacceptableId -> 11
            else -> -1
        }
    }
}
