/*
 * Relays each value unchanged to the wrapped collector after casting it to an abort event.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessAnalyzerErrorsMapCollector<T>(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other event type throws ClassCastException here, which ends the collection.
        value as DocumentAnalysisEvent.AnalysisAbortEvent

        collector.emit(value)
    }
}
