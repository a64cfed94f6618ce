/*
 * Adapts an upstream stream of document analysis events into a stream of capture candidates by
 * casting each event as it is collected.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
    Flow that maps every event to [DocumentAnalysisEvent.CaptureCandidate]
 */
class AutoCaptureFlow(private val flow: Flow<DocumentAnalysisEvent>) :
    Flow<DocumentAnalysisEvent.CaptureCandidate> {
    /**
     * Each collect call collects the upstream flow again. Every upstream event must be a
     * CaptureCandidate, or the cast fails.
     */
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.CaptureCandidate>) {
        val customCollector = AutoCaptureCollector<DocumentAnalysisEvent>(targetCollector = collector)
        flow.collect(customCollector)
    }
}
