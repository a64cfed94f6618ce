/*
 * Wraps a flow so each collector receives values through FilteringCollector, which drops camera
 * NotInitialized states.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow<T>(private val flow: Flow<T>): Flow<T> {
	override suspend fun collect(collector: FlowCollector<T>) {
		flow.collect(FilteringCollector(collector))
	}
}
