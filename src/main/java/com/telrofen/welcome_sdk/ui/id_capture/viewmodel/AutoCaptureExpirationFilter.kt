/*
 * Wraps an upstream flow of document analysis events so that collectors receive only the events
 * that AutoCaptureExpirationFilterCollector lets through.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoCaptureExpirationFilter(private val upstream: Flow<DocumentAnalysisEvent>) : Flow<DocumentAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // Each collect call wraps the caller's collector in a new filtering collector, and the
        // upstream flow starts only then.
        upstream.collect(AutoCaptureExpirationFilterCollector(collector))
    }
}
