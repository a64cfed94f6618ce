package com.ixsafen.android.sdk.capture.detector.barcode

import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Reads the barcode of a document through the device's barcode scanner (not carried by this build).
 */
class BarcodeDetectorGoogle {
    companion object {
        /** The scanner's barcodes go to the emitter. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onBarcodesDetected(detector: BarcodeDetectorGoogle, emitter: SingleEmitter<*>, barcodes: List<*>) {
            (emitter as SingleEmitter<Any>).onSuccess(barcodes)
        }

        /** A failed scan goes to the emitter as its error. */
        @JvmStatic
        fun onDetectionFailure(detector: BarcodeDetectorGoogle, emitter: SingleEmitter<*>, error: Exception) {
            emitter.tryOnError(error)
        }
    }
}
