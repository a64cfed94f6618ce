/*
 * Re-exposes an upstream flow of any type as bounds-detection events by routing each value through
 * a casting collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsFlow<T>(
    private val flow: Flow<T>
) : Flow<DocumentAnalysisEvent.BoundsDetected> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.BoundsDetected>) {
        // Each collect call wraps the downstream collector in a fresh adapter.
        flow.collect(AnalyticsFlowCollector(collector))
    }
}
