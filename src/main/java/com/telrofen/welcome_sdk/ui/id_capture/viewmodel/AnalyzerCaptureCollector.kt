package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

class AnalyzerCaptureCollector<in T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: IdCaptureViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val documentEvent = value as DocumentAnalysisEvent
        // Values are passed on only while the view model accepts analyzer events.
        if (viewModel.shouldProcessAnalyzerEvents()) {
            downstream.emit(value)
        }
    }
}
