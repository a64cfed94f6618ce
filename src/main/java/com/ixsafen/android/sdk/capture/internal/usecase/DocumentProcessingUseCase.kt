package com.ixsafen.android.sdk.capture.internal.usecase

import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.validation.OnDeviceValidationType
import kotlin.math.abs

/**
 * Runs the on-device checks over the luminance of a document frame.
 */
class DocumentProcessingUseCase {

    /**
     * Blur: the mean step between neighbouring pixels of a row must reach [MIN_SHARPNESS]. Glare:
     * at most [MAX_GLARE_SHARE] of the pixels may be near white.
     */
    fun validate(frame: DocumentDetectionFrame, type: OnDeviceValidationType): Boolean {
        val pixels = frame.width * frame.height
        if (pixels <= 0 || frame.yuv.size < pixels) return false
        return when (type) {
            OnDeviceValidationType.BLUR_DETECTION -> {
                var steps = 0L
                for (row in 0 until frame.height) {
                    val start = row * frame.width
                    for (column in 1 until frame.width) {
                        steps += abs(luminance(frame, start + column) - luminance(frame, start + column - 1))
                    }
                }
                val count = frame.height.toLong() * (frame.width - 1)
                count > 0 && steps.toDouble() / count >= MIN_SHARPNESS
            }
            OnDeviceValidationType.GLARE_DETECTION -> {
                var bright = 0
                for (index in 0 until pixels) if (luminance(frame, index) >= GLARE_LUMINANCE) bright++
                bright.toDouble() / pixels <= MAX_GLARE_SHARE
            }
        }
    }

    private fun luminance(frame: DocumentDetectionFrame, index: Int): Int = frame.yuv[index].toInt() and 0xFF

    companion object {
        private const val MIN_SHARPNESS = 4.0
        private const val GLARE_LUMINANCE = 250
        private const val MAX_GLARE_SHARE = 0.05

        /**
         * Runs each of [types] over [frame] with [useCase].
         */
        @JvmStatic
        fun assessQuality(
            types: Array<OnDeviceValidationType>,
            useCase: DocumentProcessingUseCase,
            frame: DocumentDetectionFrame,
        ): DocumentProcessingResults = DocumentProcessingResults(types.associateWith { useCase.validate(frame, it) })
    }
}
