package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

/*
    Casts every event to [DocumentAnalysisEvent.CaptureCandidate]
    and passes it on to the target collector.
 * */
class AutoCaptureCollector<T>(
    private val targetCollector: FlowCollector<DocumentAnalysisEvent.CaptureCandidate>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val event = value as DocumentAnalysisEvent
        targetCollector.emit(event as DocumentAnalysisEvent.CaptureCandidate)
    }
}
