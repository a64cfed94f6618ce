/*
 * Adapts the view model to a plain event callback: every IdCaptureUiEvent passed in is forwarded
 * unchanged to its onEvent.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel

internal class IdCaptureViewModelEventHandler(
    private val receiver: IdCaptureViewModel,
) : (IdCaptureUiEvent) -> Unit {
    override fun invoke(event: IdCaptureUiEvent) {
        receiver.onEvent(
            e = event,
        )
    }
}
