/*
 * Wraps a flow of document analysis events so collectors receive only the events that arrive while
 * the view model's shouldProcessAnalyzerEvents check passes.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentAnalyzerEventsFilter(
    private val flow: Flow<DocumentAnalysisEvent>,
    private val model: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // The check runs once per event, and events that fail it are dropped rather than held
        // back.
        flow.collect(DocumentAnalyzerEventsCollector(collector, model))
    }
}
