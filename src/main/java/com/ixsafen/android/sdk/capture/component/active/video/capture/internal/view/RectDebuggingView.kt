/*
 * Outlines the most recently given face box as a green stroke over the preview, redrawing whenever
 * a new box arrives.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws the last detected face's box over the preview (a debugging aid).
 */
class RectDebuggingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.GREEN
        strokeWidth = 4f
    }

    private var rect: RectF? = null

    /**
     * Replaces any earlier box; it is drawn as given, with no mapping between coordinate spaces.
     */
    fun drawRect(rect: RectF) {
        this.rect = rect
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before the first box arrives.
        rect?.let { canvas.drawRect(it, paint) }
    }
}
