package com.ixsafen.android.sdk.capture.validation

/**
 * Gathers the results of the checks run on a captured document picture.
 */
class PostCaptureDocumentValidationsManager {
    companion object {
        /**
         * Pairs each check with its result, in the order the checks were run ([results] holds
         * one result per type).
         */
        @JvmStatic
        fun combineResults(
            manager: PostCaptureDocumentValidationsManager,
            types: Array<OnDeviceValidationType>,
            results: Array<Any?>,
        ): Map<OnDeviceValidationType, Any?> = types.indices.associate { types[it] to results[it] }

        /**
         * Both maps in one; a check in both keeps the later map's result.
         */
        @JvmStatic
        fun mergeResults(manager: PostCaptureDocumentValidationsManager, first: Map<*, *>, second: Map<*, *>): Map<*, *> =
            first + second
    }
}
