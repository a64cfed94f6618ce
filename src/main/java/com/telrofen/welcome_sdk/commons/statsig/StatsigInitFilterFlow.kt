/*
 * Filters a Flow so that collecting it delivers only the upstream values equal to true, by
 * wrapping each collector in StatsigInitFilterCollector.
 */
package com.telrofen.welcome_sdk.commons.statsig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatsigInitFilterFlow<T>(private val flow: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(StatsigInitFilterCollector(collector))
    }
}
