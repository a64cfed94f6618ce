/*
 * Draws three dots that pulse in opacity on a one-second cycle, each lagging the previous one by
 * 0.15 s. onSizeChanged derives dot size and spacing from the width, and onDraw reposts itself
 * about every 16 ms. The start time is shared by every instance, so all indicators pulse in step.
 */
package com.valtavik.template.presentation.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import app.casino.settings.StyleableAttrs

import com.appsflyer.R

import kotlin.math.abs

class ProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var blobRadius = 0f
    var blobOneX = 0f
    var blobTwoX = 0f
    var blobThreeX = 0f
    var blobY = 0
    var blobColor: Int? = null

    init {
        val a = context?.theme?.obtainStyledAttributes(attrs, StyleableAttrs.attrs, 0, 0)
        // blobColor stays null unless index 0 of StyleableAttrs.attrs is set.
        blobColor = a?.takeIf { it.hasValue(0) }?.getColor(0, Color.WHITE)
        a?.recycle()

        paint.style = Paint.Style.FILL
        // Without a configured color, fall back to the theme's primary color
        paint.color = blobColor ?: TypedValue().let { value ->
            this.context.theme.resolveAttribute(R.attr.colorPrimary, value, true)
            value.data
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning here also skips the redraw request at the end, so a hidden view schedules no
        // more frames.
        if (visibility != View.VISIBLE) return

        val elapsedSec = (System.currentTimeMillis() - startTimeMillis) / 1000.0
        paint.alpha = computeBlobAlpha(elapsedSec, 0.0).toInt()
        canvas.drawCircle(blobOneX, blobY.toFloat(), blobRadius, paint)
        paint.alpha = computeBlobAlpha(elapsedSec, 0.15).toInt()
        canvas.drawCircle(blobTwoX, blobY.toFloat(), blobRadius, paint)
        paint.alpha = computeBlobAlpha(elapsedSec, 0.3).toInt()
        canvas.drawCircle(blobThreeX, blobY.toFloat(), blobRadius, paint)

        postInvalidateDelayed((1000f / 60f).toLong())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = paddingLeft + paddingRight + suggestedMinimumWidth
        val measuredWidth = resolveSizeAndState(desiredWidth, widthMeasureSpec, 1)
        // The height requests the width with its state bits stripped, aiming for a square within
        // the parent's limits.
        val measuredHeight = resolveSizeAndState(
            MeasureSpec.getSize(measuredWidth),
            heightMeasureSpec,
            0
        )
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: w 240 and h 80 give radius 30, gap 20 and dots at x 40, 120 and 200, with y 40.
        blobRadius = w / 4.0F / 2.0f
        val intervalX = w / 4.0F / 3.0f
        val middleX = w / 2.0F
        blobY = h / 2
        blobTwoX = middleX
        blobOneX = middleX - 2 * blobRadius - intervalX
        blobThreeX = middleX + 2 * blobRadius + intervalX
    }

    companion object {
        private val startTimeMillis = System.currentTimeMillis().toDouble()
        private fun computeBlobAlpha(timeSec: Double, offset: Double): Float {
            // Alpha is 255 when (time - offset) is a whole second and falls to 32 halfway through;
            // a fraction of 0.25 gives 32 + 0.25 * 446 = 143.5.
            return (32.0 + abs((timeSec - offset) % 1 - 0.5) * 2 * 223.0).toFloat()
        }
    }
}
