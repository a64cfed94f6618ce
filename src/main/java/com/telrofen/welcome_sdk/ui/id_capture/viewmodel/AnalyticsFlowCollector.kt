package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsFlowCollector<T>(
    private val collector: FlowCollector<DocumentAnalysisEvent.BoundsDetected>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as DocumentAnalysisEvent
        // Every upstream value is expected to be a bounds detection; anything else fails the cast.
        collector.emit(event as DocumentAnalysisEvent.BoundsDetected)
    }
}
