/*
 * Holds one event and its handler so that a no-argument click callback can pass that same event to
 * onEvent.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class BottomButtonOnClick(
	private val onEvent: (IdCaptureUiEvent) -> Unit,
	private val event: IdCaptureUiEvent,
) : Function0<Unit> {
	public override fun invoke() {
		onEvent(event)
	}
}
