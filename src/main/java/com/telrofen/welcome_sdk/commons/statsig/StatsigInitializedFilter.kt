package com.telrofen.welcome_sdk.commons.statsig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** The flag client's initialisation flow without its unset (null) state. */
internal class StatsigInitializedFilter(private val upstream: Flow<Boolean?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.filterNotNull().collect(collector)
    }
}
