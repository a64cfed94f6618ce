/*
 * A progress bar whose progress drawable is chosen from attributes at construction. When the
 * warning flag is off, a fixed disabled drawable is used instead. The constructor reads both
 * attributes, applies that override, and loads the drawable through the themed wrapper. Finally it
 * attaches a ProgressAccessibilityDelegate built from the bar.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import androidx.core.view.e1_2
import com.mohegan.casino.R
import n7.ProgressAccessibilityDelegate
import app.theme.AttrResources
import drawables.DrawableLoader

class FDProgressBar(
    context: Context,
    attrs: AttributeSet?
) : ProgressBar(
    ContextThemeWrapper(
        ContextThemeWrapper(context, R.style.Formation_ProgressBar_Default_Warning),
        R.style.Formation_ProgressBar_Default_Warning
    ),
    attrs,
    0
) {
    private var progressDrawableResId: Int
    private var showWarning: Boolean = true

    init {
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.Formation_ProgressBar_Default_Warning)
        // Index 1 gives the drawable id, and index 0 gives the warning flag, which defaults to
        // true.
        val array = contextThemeWrapper.obtainStyledAttributes(attrs, AttrResources.tooltipAttrs)
        try {
            this@FDProgressBar.progressDrawableResId = array.getResourceId(1, 0)
            this@FDProgressBar.showWarning = array.getBoolean(0, true)
        } finally {
            array.recycle()
        }

        // Without the flag the bar always uses the disabled drawable
        if (!showWarning) {
            progressDrawableResId = R.drawable.progress_bar_disabled
        }

        // Runs after the flag check, so when the override applies, the disabled drawable is the
        // one loaded.
        this.progressDrawable = DrawableLoader.getDrawable(contextThemeWrapper, progressDrawableResId)

        e1_2.e0(this, ProgressAccessibilityDelegate(1, this))
    }
}
