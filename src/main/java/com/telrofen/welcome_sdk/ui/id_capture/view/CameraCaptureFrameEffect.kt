package com.telrofen.welcome_sdk.ui.id_capture.view

import f1.f_2
import o0.e1_2
import kotlinx.coroutines.CoroutineScope
import t.a1_2
import t.d_2

internal class CameraCaptureFrameEffect(
	private val adapter: d_2,
	private val frameTime: Long,
	private val holder: a1_2,
	private val state: e1_2,
) : suspend (CoroutineScope) -> Unit {

	public override suspend fun invoke(scope: CoroutineScope) {
		val f = f_2.d(frameTime)
		// Animates towards the target, pushing every intermediate value into the state
		val callback = CameraCaptureFrameCallback1(state)
		adapter.b(f, holder, callback)
	}
}
