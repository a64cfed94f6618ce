package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

/**
 * A dimmed overlay over the camera preview with a clear hole where the face or the ID has to be:
 * an oval ([Mode.OVAL]) or a rounded rectangle ([Mode.ROUNDED_RECT], set by [setRoundedRect]).
 */
open class OverlayWithHoleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    enum class Mode {
        OVAL,
        ROUNDED_RECT,
    }

    var mode: Mode = Mode.OVAL
        set(value) {
            field = value
            invalidate()
        }

    private val hole = RectF()
    private var cornerRadius = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }

    fun setRoundedRect(rect: Rect, radius: Int) {
        hole.set(rect)
        cornerRadius = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val area = if (hole.isEmpty) RectF(0f, 0f, width.toFloat(), height.toFloat()) else hole
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (mode == Mode.ROUNDED_RECT) {
                addRoundRect(area, cornerRadius, cornerRadius, Path.Direction.CW)
            } else {
                addOval(area, Path.Direction.CW)
            }
        }
        canvas.drawPath(path, paint)
    }

    companion object {
        /** The overlay's layout-change listener: a new size redraws the hole over the new area. */
        @JvmStatic
        fun d(
            overlay: OverlayWithHoleImageView, v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
        ) {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) overlay.invalidate()
        }

        /** The overlay's animator update (AnimationUpdateDispatcher 5): each step redraws the hole. */
        @JvmStatic
        fun c(overlay: OverlayWithHoleImageView, animation: android.animation.ValueAnimator) {
            overlay.invalidate()
        }
    }
}
