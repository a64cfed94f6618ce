/*
 * Each collect starts a new collection of the upstream flow. Every value passes through
 * ProcessAnalyzerErrorsMapCollector, which checks it is an abort event before handing it to the
 * caller's collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessAnalyzerErrorsMapFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {

        flow.collect(
            ProcessAnalyzerErrorsMapCollector(
                collector
            )
        )
    }
}
