/*
 * Captures the modifier, handler, enabled flag and change bits of a ManualCaptureButton call so
 * the button can be recomposed with a new composer; invoke ignores its own flags argument and
 * passes only the stored changed value.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlin.jvm.internal.Lambda
import o0.m_2
import o0.s_2
import app.bridge3.v_2

internal class ManualCaptureButtonContent(
    private val modifier: v_2,
    private val onEvent: (IdCaptureUiEvent) -> Unit,
    private val enabled: Boolean,
    private val changed: Int
) : Lambda<Unit>(2), (m_2?, Int) -> Unit {

    override fun invoke(composer: m_2?, flags: Int) {
        // Recomposes the button with the captured change flags, forcing the lowest bit
        ManualCaptureButton(modifier, onEvent, enabled, composer, s_2.o(changed or 1))
    }
}
