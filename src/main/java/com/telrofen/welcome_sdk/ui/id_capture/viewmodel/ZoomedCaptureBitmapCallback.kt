package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import rx.h_2
import rx.r_2
import rx.b
import rx.o

internal class ZoomedCaptureBitmapCallback(
	private val holder: r_2
): Function1<Bitmap, Unit> {
	override fun invoke(bitmap: Bitmap) {
		(holder as h_2).b(bitmap)
		(holder as h_2).o(null)
	}
}
