/*
 * Checks each value emitted by the upstream flow and passes matching ones to the downstream
 * collector unchanged; all other events are dropped silently, with no error.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only bounds-detected and capture-candidate events downstream.
class AutoCaptureExpirationFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be DocumentAnalysisEvent instances, because anything else fails this cast
        // with a ClassCastException.
        val event = value as DocumentAnalysisEvent
        if (event is DocumentAnalysisEvent.BoundsDetected || event is DocumentAnalysisEvent.CaptureCandidate) {
            downstream.emit(value)
        }
    }
}
