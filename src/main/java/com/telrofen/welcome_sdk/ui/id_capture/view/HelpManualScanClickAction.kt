/*
 * Click callback that takes no arguments and sends HelpManualScanClicked through the supplied
 * dispatcher each time it is invoked.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class HelpManualScanClickAction(
    private val dispatchDisplayHint: (IdCaptureUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatchDisplayHint(IdCaptureUiEvent.HelpManualScanClicked)
    }
}
