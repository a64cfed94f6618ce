/*
 * When invoked, detaches the bitmap callback from the view model's frame analyzer wrapper.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

internal class ZoomedCaptureResetCallback(
	private val viewModel: IdCaptureViewModel
): Function0<Unit> {
	override fun invoke() {
		viewModel.frameAnalyzerWrapper.setOnBitmapCallback(null)
	}
}
