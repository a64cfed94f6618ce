/*
 * Builds a Material radio button whose check mark is a drawable named in XML and whose label can
 * gain a second, styled line. The constructor taking a plain Context wraps it in the
 * Formation_RadioButton_Medium theme and delegates to the ContextThemeWrapper constructor. That
 * constructor reads the sheet attributes and sets the drawable. When a subtitle is given, it
 * rebuilds the text as title, line break and upper-cased subtitle.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.radiobutton.MaterialRadioButton
import com.mohegan.casino.R
import compat.ContextColors
import drawables.DrawableLoader
import java.util.Locale
import app.theme.AttrResources

/**
 * Single Choice form element
 *
 */
class FDRadioButton : MaterialRadioButton {
    constructor(context: Context, attrs: AttributeSet?) :
        this(ContextThemeWrapper(context, R.style.Formation_RadioButton_Medium), attrs)

    constructor(context: ContextThemeWrapper, attrs: AttributeSet?) :
        super(ContextThemeWrapper(context, R.style.Formation_RadioButton_Medium), attrs, 0) {
        // Theme colors and the button tint are switched off so the drawable set below keeps its
        // own colors instead of being recolored by the Material theme.
        isUseMaterialThemeColors = false
        buttonTintList = null

        with(context.obtainStyledAttributes(attrs, AttrResources.sheetAttrs)) {
            val buttonDrawableRes: Int
            val subtitleText: String?
            val subtitleTextAppearanceRes: Int
            val subtitleTextColorRes: Int
            try {
                // Index 0 gives the button drawable, 1 the subtitle, 2 its text appearance and 3
                // its color, all copied into locals because the array is recycled before they are
                // used.
                buttonDrawableRes = getResourceId(0, 0)
                subtitleText = getString(1)
                subtitleTextAppearanceRes = getResourceId(2, 0)
                subtitleTextColorRes = getResourceId(3, 0)
            } finally {
                recycle()
            }

            setButtonDrawable(DrawableLoader.getDrawable(context, buttonDrawableRes))

            if (subtitleText != null) {
                val titleText = getText()
                val fullText = buildString {
                    append(titleText)
                    append('\n')
                    append(subtitleText.uppercase(Locale.getDefault()))
                }

                // Both spans start at the title's length, so they also cover the line break: title
                // "Cash" with subtitle "vip" gives "Cash", break, "VIP", nine characters, styled
                // from index 4 to 9.
                val spannableString = SpannableString(fullText).apply {

                    setSpan(
                        TextAppearanceSpan(
                            getContext(),
                            subtitleTextAppearanceRes,
                        ),
                        titleText.length,
                        fullText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                    setSpan(
                        ForegroundColorSpan(
                            if (isEnabled) {
                                // The color is fixed once, from the enabled state at construction;
                                // a disabled button gives the subtitle its current text color
                                // instead.
                                ContextColors.getColor(getContext(), subtitleTextColorRes)
                            } else {
                                currentTextColor
                            },
                        ),
                        titleText.length,
                        fullText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                }

                setText(spannableString)
            }
        }
    }
}
