/*
 * Sends a delivered bitmap into a producer channel, then closes it without a cause, ending
 * collection.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.channels.ProducerScope

internal class ZoomedCaptureBitmapCallback(
	private val holder: ProducerScope<Any?>
): Function1<Bitmap, Unit> {
	override fun invoke(bitmap: Bitmap) {
		holder.trySend(bitmap)
		holder.close(null)
	}
}
