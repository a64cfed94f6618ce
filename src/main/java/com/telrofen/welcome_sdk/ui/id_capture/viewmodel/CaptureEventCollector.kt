/*
 * Forwards document analysis events from a flow to the view model, acting on orientation and
 * capture-candidate events and ignoring all others.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureEventCollector(
	private val viewModel: IdCaptureViewModel
): FlowCollector<DocumentAnalysisEvent> {
	override suspend fun emit(value: DocumentAnalysisEvent) {
		// Any event that is neither of these two types falls through unhandled.
		if (value !is DocumentAnalysisEvent.Orientation) {
			if (value is DocumentAnalysisEvent.CaptureCandidate) {
				viewModel.handleAutoCaptureObtained(value)
				return
			}
		} else {
			viewModel.switchOrientationIfNeeded(
				value.isVertical)
		}
	}
}
