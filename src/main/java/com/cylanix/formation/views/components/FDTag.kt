/*
 * A MaterialTextView that builds its tag look from attributes: the context is wrapped in a fixed
 * tag theme, and init reads fill, stroke and text colors, an icon id and a size flag. It then
 * paints a private copy of the tag background drawable with those colors. setColors gives the text
 * and the compound-drawable tint one color, and setCustomIcon places a drawable on the start side.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.core.widget.TextViewCompat
import app.theme.AttrResources
import com.google.android.material.textview.MaterialTextView
import com.mohegan.casino.R
import dimens.DensityUtils
import drawables.DrawableLoader

open class FDTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    MaterialTextView(
        ContextThemeWrapper(
            context,
            R.style.Formation_Tag_Condensed_Positive_Fill
        ), attrs, 0
    ) {

    init {
        var size = true
        var type = 0
        var fillColor = 0
        var strokeColor = 0
        var textColor = 0

        val a =
            context.obtainStyledAttributes(attrs, AttrResources.iconAttrs)

        try {
            size = a.getBoolean(1, true)
            type = a.getResourceId(0, 0)
            strokeColor = a.getInt(3, 0)
            fillColor = a.getInt(2, 0)
            textColor = a.getInt(4, 0)
        } finally {
            a.recycle()
        }
        // The cast throws ClassCastException unless the resource is a GradientDrawable. mutate()
        // keeps the color and stroke changes from reaching other users of the same drawable.
        val background = DrawableLoader.loadDrawable(getContext(), R.drawable.tag_background) as GradientDrawable
        background.mutate()

        background.setColor(fillColor)

        // A nonzero stroke color gets a 1dp border; otherwise the stroke width is set to 0.
        if (strokeColor != 0) {
            background.setStroke(
                DensityUtils.dpToPx(1, this),
                strokeColor
            )
        } else {
            background.setStroke(0, fillColor)

        }

        setBackground(background)

        // An id of 0 means no icon was given, so nothing is placed.
        if (type != 0) {
            setCustomIcon(type)
        }

        // A false size flag clears all four compound drawables, including an icon just set by
        // setCustomIcon.
        if (!size) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        setColors(textColor)
    }

    internal fun setColors(textColor: Int) {
        setTextColor(textColor)
        // The icon is tinted with the text color, so one call keeps the two matched.
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(textColor))
    }

    internal fun setCustomIcon(customIcon: Int) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(customIcon, 0, 0, 0)
    }
}
