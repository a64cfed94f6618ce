package com.ixsafen.android.sdk.capture.internal.validation

import com.ixsafen.android.sdk.capture.validation.OnDeviceValidationType

/**
 * The outcome of each on-device check run on one document picture (true: passed).
 */
data class DocumentProcessingResults(val results: Map<OnDeviceValidationType, Boolean>) {
    val allPassed: Boolean
        get() = results.values.all { it }

    companion object {
        /**
         * The results from the map of each check to its outcome; the keys must be
         * OnDeviceValidationType and the values Boolean.
         */
        fun mapFromValidationTypeToResult(results: Map<Any?, Any?>): DocumentProcessingResults =
            DocumentProcessingResults(
                results.entries.associate { (type, passed) -> type as OnDeviceValidationType to passed as Boolean }
            )
    }
}
