/*
 * Adapts the manual capture button's click into a no-argument callback that, when enabled, sends a
 * single ManualCaptureClicked event through the supplied onEvent handler.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlin.jvm.internal.Lambda

internal class ManualCaptureButtonClick(
    private val enabled: Boolean,
    private val onEvent: (IdCaptureUiEvent) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Clicks are ignored while manual capture is disabled
        if (enabled) {
            onEvent(
                IdCaptureUiEvent.ManualCaptureClicked
            )
        }
    }
}
