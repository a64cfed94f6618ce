/*
 * Builds a MaterialButton under R.style.Formation_Button_Regular_Primary that can add an
 * uppercased second line with its own text appearance and padding, plus one leading or trailing
 * icon. All of this is set up once in init from AttrResources.FDButton, so the setup is fixed at
 * construction.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import compat.ContextColors
import com.google.android.material.button.MaterialButton
import com.mohegan.casino.R
import java.util.Locale
import app.theme.AttrResources

/**
 * Button component
 */
open class FDButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : MaterialButton(ContextThemeWrapper(context, R.style.Formation_Button_Regular_Primary), attrs, 0) {

    init {
        // Inside init, context is the raw constructor parameter, not the themed this.context used
        // for the span and drawables below.
        val array = context.obtainStyledAttributes(attrs, AttrResources.FDButton)
        val customText: String?
        val textAppearance: Int
        val defaultIcon: Int
        val trailingIcon: Int
        val topPadding: Int
        val bottomPadding: Int
        try {
            customText = array.getString(0)
            textAppearance = array.getResourceId(3, 0)
            defaultIcon = array.getResourceId(4, 0)
            trailingIcon = array.getResourceId(5, 0)
            topPadding = array.getDimensionPixelSize(2, 0)
            bottomPadding = array.getDimensionPixelSize(1, 0)
        } finally {
            array.recycle()
        }
        // The span starts at the old text length, so it also covers the line break. For example,
        // text "Pay" with customText "now" gives "Pay\nNOW", with the span from 3 to 7.
        if (customText != null) {
            val buttonText = SpannableString(
                "${text}\n${
                    customText.uppercase(Locale.getDefault())
                }"
            )
            buttonText.setSpan(
                TextAppearanceSpan(this.context, textAppearance),
                text.length,
                buttonText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text = buttonText
            // Top and bottom padding change only when custom text is present, and each defaults to
            // 0 when its attribute is missing.
            setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)
        }

        // Check if the button has leading or following icons requested and configure
        if (defaultIcon != 0 && trailingIcon != 0)
            throw IllegalStateException("Button cannot have both attributes iconLeft and iconRight")
        else if (defaultIcon != 0) {
            iconGravity = ICON_GRAVITY_START
            icon = ContextColors.getDrawable(this.context, defaultIcon)
        } else if (trailingIcon != 0) {
            iconGravity = ICON_GRAVITY_END
            icon = ContextColors.getDrawable(this.context, trailingIcon)
        }
    }
}
