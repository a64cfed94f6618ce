/*
 * An image view whose height is always derived from its measured width through a fixed ratio. The
 * ratio is picked once, in the constructor, from a styled enum, and onMeasure applies it after the
 * normal measurement.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import com.mohegan.casino.R
import app.theme.AttrResources

class FDImage(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(
    ContextThemeWrapper(ContextThemeWrapper(context, R.style.Formation_Image), R.style.Formation_Image),
    attrs,
    0
) {
    private val aspectRatio: Float

    init {
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.Formation_Image)
        val array = contextThemeWrapper.obtainStyledAttributes(attrs, AttrResources.badgeAttrs)
        try {
            // Width-to-height ratio chosen by the style's enum value
            aspectRatio = when (array.getInt(0, 0)) {
                1 -> 2f
                2 -> 3.5f
                3 -> 16f / 9f
                else -> 1f
            }
        } finally {
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        // The height spec is ignored. Width 720 at 16/9 gives 405, and width 700 at 3.5 gives 200;
        // toInt drops any fraction.
        val height = width / aspectRatio
        setMeasuredDimension(width, height.toInt())
    }
}
