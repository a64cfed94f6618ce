/*
 * Reports the first bounds-detected event to the view model's analytics, then cancels the supplied
 * scope so that no later detections are reported.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class SendAnalyticsFirstClassificationCollector(
    private val model: IdCaptureViewModel,
    private val scope: CoroutineScope
) : FlowCollector<DocumentAnalysisEvent.BoundsDetected> {

    /**
     * Cancelling the context's job ends every coroutine in that scope, not only the one collecting
     * this flow.
     */
    override suspend fun emit(value: DocumentAnalysisEvent.BoundsDetected) {
        model.analytics.sendCaptureFrameDetected(value)

        // Stop collecting once the first detection has been reported.
        scope.coroutineContext.cancel(null)
    }
}
