/*
 * Wraps a source flow so that each collection passes values through a filter, which forwards them
 * only while the view model accepts analyzer events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyzerCaptureFlow(
    private val source: Flow<Any?>,
    private val viewModel: IdCaptureViewModel
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val downstream = AnalyzerCaptureCollector(
            downstream = collector,
            viewModel = viewModel
        )
        source.collect(downstream)
    }
}
