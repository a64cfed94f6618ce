/*
 * Applies the Formation_Switch theme to a Material switch: the Context constructor wraps the
 * context and delegates to the ContextThemeWrapper constructor, which wraps it again and passes
 * defStyleAttr 0.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.materialswitch.MaterialSwitch
import com.mohegan.casino.R

class FDSwitch : MaterialSwitch {
    constructor(context: ContextThemeWrapper, attrs: AttributeSet?) :
        super(
            ContextThemeWrapper(context, R.style.Formation_Switch),
            attrs,
            0,
        )

    constructor(context: Context, attrs: AttributeSet?) :
        this(
            ContextThemeWrapper(context, R.style.Formation_Switch),
            attrs,
        )
}
