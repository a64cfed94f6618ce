/*
 * Inflates layout_fd_data_chunk under R.style.Formation_DataChunk and binds its label and value
 * TextViews. From AttrResources.FDDataChunk it sets alignment, text appearances, texts and the
 * value color, in that order. The label and value strings are also kept in labelText and
 * valueText.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.lobby2.LayoutFdDataChunkBinding
import com.mohegan.casino.R
import d00.ViewFinder
import app.theme.AttrResources

/**
 * Data chunk view
 */
class FDDataChunk(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    ContextThemeWrapper(
        ContextThemeWrapper(context, R.style.Formation_DataChunk),
        R.style.Formation_DataChunk,
    ),
    attrs,
    0,
) {
    // Label and value texts read from the attributes
    @JvmField
    var labelText: String? = null
    @JvmField
    var valueText: String? = null

    /**
     * The root LinearLayout is passed twice, as both the root and leadingContainer, so the
     * alignment below changes the root's gravity.
     */
    @JvmField
    val binding: LayoutFdDataChunkBinding

    init {
        val style = R.style.Formation_DataChunk
        val themedContext = ContextThemeWrapper(context, style)
        val themedInflater = LayoutInflater.from(themedContext)
        val containerView = themedInflater.inflate(
            R.layout.layout_fd_data_chunk, this, false
        )
        addView(containerView)
        // Both required views are checked before the binding is built; a missing one throws a
        // NullPointerException that names its resource.
        val labelView = ViewFinder.findChildViewById(R.id.dataChunkLabel, containerView) as TextView?
        if (labelView == null) {
            val resourceName = containerView.resources.getResourceName(R.id.dataChunkLabel)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = containerView as LinearLayout
        val valueView = ViewFinder.findChildViewById(R.id.dataChunkValue, containerView) as TextView?
        if (valueView == null) {
            val resourceName = containerView.resources.getResourceName(R.id.dataChunkValue)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = LayoutFdDataChunkBinding(layout, labelView, layout, valueView)

        val array = themedContext.obtainStyledAttributes(attrs, AttrResources.FDDataChunk)
        try {
            // Only the value 1 sets right gravity; 0, the default when the attribute is missing,
            // and any other value keep the layout's own gravity.
            val textAlignment = array.getInt(0, 0)
            if (textAlignment == 1) (binding.leadingContainer as LinearLayout).gravity = Gravity.RIGHT

            // The text appearances go first, because an appearance can set a text color;
            // setValueTextColor runs afterwards so its color is not overwritten.
            setTextAppearances(array)
            setTextValues(array)
            setValueTextColor(array)
        } finally {
            array.recycle()
        }
    }

    // region Internal Interface

    private fun setTextAppearances(styledAttrs: TypedArray) = styledAttrs.run {
        val labelAppearance = getResourceId(2, 0)
        TextViewCompat.setTextAppearance(binding.label as TextView, labelAppearance)
        val valueAppearance = getResourceId(4, 0)
        TextViewCompat.setTextAppearance(binding.value as TextView, valueAppearance)
    }

    /**
     * A missing attribute gives null, which shows as empty text and leaves the field null.
     */
    private fun setTextValues(styledAttrs: TypedArray) = styledAttrs.run {
        labelText = getString(1)
        valueText = getString(3)

        (binding.label as TextView).text = labelText
        (binding.value as TextView).text = valueText
    }

    private fun setValueTextColor(styledAttrs: TypedArray) = styledAttrs.run {
        val valueView = binding.value as TextView
        // The default is the color that is current after the appearance was applied, so a missing
        // attribute keeps that color.
        valueView.setTextColor(getInt(5, valueView.currentTextColor))
    }

    // endregion
}
