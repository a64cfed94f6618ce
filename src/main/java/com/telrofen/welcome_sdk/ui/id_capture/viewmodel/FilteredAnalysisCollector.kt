package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

class FilteredAnalysisCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    // Passes on only the events that abort the analysis.
    override suspend fun emit(value: T) {
        if (value is DocumentAnalysisEvent.AnalysisAbortEvent) {
            downstream.emit(value)
        }
    }
}
