package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the analysis events the view model currently accepts.
internal class DocumentAnalyzerEventsCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: IdCaptureViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (model.shouldProcessAnalyzerEvents()) {
            collector.emit(value)
        }
    }
}
