/*
 * Wraps the event callback into a no-argument handler that sends HelpScanClicked on each call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal fun CaptureScreenContentHelpScanAction(onEvent: (IdCaptureUiEvent) -> Unit): () -> Unit =
    { onEvent(IdCaptureUiEvent.HelpScanClicked) }
