package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(private val collector: FlowCollector<T>): FlowCollector<T> {
	override suspend fun emit(value: T) {
		// States from a camera that is not initialized yet are not passed on
		if (value !is IncodeCameraState.NotInitialized) {
			collector.emit(value)
		}
	}
}
