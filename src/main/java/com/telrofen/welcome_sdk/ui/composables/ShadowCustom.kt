/*
 * Paints a flat rectangle behind the content: a paint and an optional blur mask filter are kept
 * across recompositions, and each draw pass sets the paint's color and draws a rectangle the size
 * of the content, moved by the offsets.
 */
package com.telrofen.welcome_sdk.ui.composables

import android.graphics.BlurMaskFilter

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.commons.extensions.dpToPx

/**
 * Draws a rectangle of the given color behind the content, shifted by the offsets and
 * blurred by the blur radius when it is not zero.
 */
fun Modifier.shadowCustom(
	color: Color = Color.Black,
	offsetX: Dp = 0.dp,
	offsetY: Dp = 0.dp,
	blurRadius: Dp = 0.dp
) = this.composed {
	val paint = remember { Paint() }
	val blurRadiusPx = blurRadius.value.dpToPx(LocalDensity.current)
	// Built only on first composition, from the radius converted with the density at that time;
	// null when the radius is zero.
	val blurMaskFilter = remember {
		if (blurRadius != 0.dp) BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL) else null
	}

	this.drawBehind {
		val canvas = drawContext.canvas
		val frameworkPaint = paint.asFrameworkPaint()
		frameworkPaint.apply {
			if (blurRadius != 0.dp) {
				maskFilter = blurMaskFilter
			}
			setColor(color.toArgb())
		}

		val x = offsetX.toPx()
		val y = offsetY.toPx()
		// The rectangle keeps the content's size; offsetX 4.dp and offsetY 2.dp move it right 4.dp
		// and down 2.dp, converted to pixels.
		canvas.drawRect(
			x,
			y,
			x + size.width,
			y + size.height,
			paint
		)
	}
}
