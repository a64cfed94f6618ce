/*
 * Shows one color as a swatch: it inflates a row, paints its background with the color resource
 * from the XML attributes, and shows the hex value and a readable resource name. Views are bound
 * before attributes are read, because setColorName uses binding.
 */
package com.cylanix.formation.views.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.lobby2.ColorSwatchBinding
import com.mohegan.casino.R
import compat.ContextColors
import d00.ViewFinder
import app.theme.AttrResources

/**
 * Int.toHexString needs this opt-in, and the theme wrapper gives the inflated children the text
 * field style.
 */
@OptIn(ExperimentalStdlibApi::class)
class ColorSwatch(context: Context, val attrs: AttributeSet?): FrameLayout(ContextThemeWrapper(context, R.style.Formation_TextField_Regular), attrs, 0) {
    private val binding: ColorSwatchBinding

    /**
     * A name such as pkg:color/brand_primary shows as brand primary, and a null name hides the
     * name text.
     */
    private fun setColorName(colorAttributeValue: String?) {
        colorAttributeValue?.run { (binding.nameText as TextView).text = substringAfterLast("/").replace("_", " ") }
                ?: let { (binding.nameText as TextView).visibility = View.GONE }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_color_swatch, this, false)
        addView(view)
        val layout = view as LinearLayout
        // Binds the child views of the inflated layout
        val hexText = ViewFinder.findChildViewById(R.id.text_view_color_hex, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_color_hex))
        val nameText = ViewFinder.findChildViewById(R.id.text_view_color_name, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_color_name))
        binding = ColorSwatchBinding(layout, layout, hexText, nameText, 8)

        val styledAttributes = context.obtainStyledAttributes(attrs, AttrResources.spinnerAttrs)
        val resourceId = try {
            // Index 0 is read as a resource ID, or 0 if it is absent, and the name lookup runs
            // before recycle.
            styledAttributes.getResourceId(0, 0).also {
                setColorName(attrs?.let(::resolveColorResourceName))
            }
        } finally {
            styledAttributes.recycle()
        }

        @ColorInt val color = ContextColors.getColor(context, resourceId)
        (binding.container as LinearLayout).setBackgroundColor(color)
        (binding.hexText as TextView).text = color.toHexString()
    }

    @SuppressLint("DiscouragedApi")
    fun resolveColorResourceName(attributeSet: AttributeSet): String? = try {
        // Takes the raw value of the color attribute, such as @2131099700, drops its first
        // character and parses the rest as an ID. A missing attribute gives null, and so does any
        // exception.
        val resource = (0 until attributeSet.attributeCount).indexOfFirst { attributeSet.getAttributeName(it) == "color" }
        if (resource >= 0) {
            resources.getResourceName(attributeSet.getAttributeValue(resource).substring(1).toInt())
        } else null
    } catch (exception: Exception) {
        null
    }
}
