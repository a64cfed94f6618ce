/*
 * A MaterialCheckBox that draws its box and check mark from its own drawable resources instead of
 * Material tinting. init reads five drawable ids (each with a medium default) and optional
 * second-line text. setCheckState then picks drawables from the current checked state and
 * isEnabled. It is called at construction, from the checked-state listener and from setEnabled, so
 * the drawables follow both state and enabled changes.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import compat.ContextColors
import com.google.android.material.checkbox.MaterialCheckBox
import com.mohegan.casino.R
import java.util.Locale
import app.theme.AttrResources
import drawables.DrawableLoader

/**
 * Checkbox component
 */
class FDCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : MaterialCheckBox(ContextThemeWrapper(context, R.style.Formation_Checkbox_Medium), attrs, 0) {

    /**
     * Box background shown for STATE_UNCHECKED while the checkbox is enabled.
     */
    @JvmField
    val uncheckedResId: Int
    @JvmField
    val checkedResId: Int
    /**
     * Box background shown in every state while the checkbox is disabled.
     */
    @JvmField
    val disabledResId: Int
    /**
     * Overlay icon drawn over the checked background for STATE_CHECKED.
     */
    @JvmField
    val checkResId: Int
    @JvmField
    val indeterminateResId: Int

    init {
        // Theme colors and the icon tint are switched off, so the custom drawables show their own
        // colors.
        setUseMaterialThemeColors(false)
        this.buttonIconTintList = null
        val array = context.obtainStyledAttributes(attrs, AttrResources.FDCheckbox)
        val customText: String?
        val textAppearance: Int
        val colorResource: Int
        try {
            customText = array.getString(5)
            textAppearance = array.getResourceId(6, 0)
            colorResource = array.getResourceId(7, 0)

            // Each id falls back to its medium drawable when the attribute is missing, so these
            // fields are non-zero after init unless an attribute resolves to 0.
            uncheckedResId = array.getResourceId(2, R.drawable.checkbox_unselected_medium)
            checkedResId = array.getResourceId(1, R.drawable.checkbox_selected_medium)
            disabledResId = array.getResourceId(0, R.drawable.checkbox_disabled_medium)
            checkResId = array.getResourceId(3, R.drawable.check_medium)
            indeterminateResId = array.getResourceId(4, R.drawable.indeterminate_medium)
        } finally {
            array.recycle()
        }

        // Set initial state
        setCheckState(checkedState)

        if (customText != null) {
            val buttonText = SpannableString(
                "$text\n${
                    customText.uppercase(Locale.getDefault())
                }"
            )
            buttonText.setSpan(
                TextAppearanceSpan(this.context, textAppearance),
                text.length,
                buttonText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The color is chosen once from isEnabled at construction, and setEnabled does not
            // rebuild this span.
            buttonText.setSpan(
                ForegroundColorSpan(
                    if (isEnabled) ContextColors.getColor(this.context, colorResource)
                    else currentTextColor
                ),
                text.length,
                buttonText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text = buttonText
        }

        // Each change of checked state swaps the drawables to match, including changes made in
        // code.
        addOnCheckedStateChangedListener { _, state ->
            setCheckState(state)
        }

    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The superclass constructor may call this before the drawable ids are read.
        if (uncheckedResId != 0) setCheckState(checkedState)
    }

    /**
     * STATE_UNCHECKED clears the overlay icon. STATE_CHECKED and STATE_INDETERMINATE share the
     * checked background but use different overlays. Any other state value changes nothing.
     */
    private fun setCheckState(state: Int) {
        val disabledStateDrawable = disabledResId
        when (state) {
            STATE_UNCHECKED -> {
                setButtonIconDrawable(null)
                setButtonDrawable(DrawableLoader.loadDrawableResource(context, if (isEnabled) uncheckedResId else disabledStateDrawable))
            }
            STATE_CHECKED -> {
                val checked = checkedResId
                setButtonIconDrawable(DrawableLoader.loadDrawableResource(context, checkResId))
                setButtonDrawable(DrawableLoader.loadDrawableResource(context, if (isEnabled) checked else disabledStateDrawable))
            }
            STATE_INDETERMINATE -> {
                val checked = checkedResId
                setButtonIconDrawable(DrawableLoader.loadDrawableResource(context, indeterminateResId))
                setButtonDrawable(DrawableLoader.loadDrawableResource(context, if (isEnabled) checked else disabledStateDrawable))
            }
        }
    }
}
