package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import o0.m_2
import o0.s_2
import app.bridge3.v_2

internal class BottomButtonContent(
	private val scope: v_2,
	private val onEvent: Function1<IdCaptureUiEvent, Unit>,
	private val button: CaptureUiState.BottomButton,
	private val enabled: Boolean,
	private val changed: Int,
) : Function2<m_2, Int, Unit> {
	public override fun invoke(composer: m_2, flags: Int) {
		// Re-runs the bottom button with the stored change flags, forcing the lowest bit
		BottomButton(scope, onEvent, button, enabled, composer, s_2.o(changed or 1))
	}
}
