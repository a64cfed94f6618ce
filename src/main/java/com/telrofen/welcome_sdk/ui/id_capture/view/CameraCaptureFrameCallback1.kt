/*
 * Converts the value read by c() from each d_2 to a Float and hands it, with the stored state, to
 * cameraCaptureFrameLambda50.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import o0.e1_2
import t.d_2

internal class CameraCaptureFrameCallback1(
	private val state: e1_2,
) : Function1<d_2, Unit> {
	public override fun invoke(animatable: d_2) {
		cameraCaptureFrameLambda50(state, (animatable.c() as Number).toFloat())
	}
}
