package com.ixsafen.android.sdk.capture.validation

/**
 * Holds the barcode validation of the document capture back for a while.
 */
class BarcodeValidationSuspender {

    /** True while the barcode validation is held back. */
    var isSuspended: Boolean = false
        private set

    companion object {
        /** The suspension ended (ActionDispatcher mode 12): the barcode validation runs again. */
        @JvmStatic
        fun a(suspender: BarcodeValidationSuspender) {
            suspender.isSuspended = false
        }
    }
}
