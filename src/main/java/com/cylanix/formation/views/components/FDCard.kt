/*
 * Wraps MaterialCardView under R.style.Formation_Card, reads its elevation from
 * AttrResources.FDCard, and lets callers replace its content with a single view.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.mohegan.casino.R
import app.theme.AttrResources

/**
 * Card component
 */
class FDCard(
    context: ContextThemeWrapper,
    attrs: AttributeSet?,
) : MaterialCardView(ContextThemeWrapper(context, R.style.Formation_Card), attrs, 0) {

    constructor(context: Context, attrs: AttributeSet?) :
        this(ContextThemeWrapper(context, R.style.Formation_Card), attrs)

    init {
        val array = context.obtainStyledAttributes(attrs, AttrResources.FDCard)
        try {
            // A missing attribute gives 0f, so the card then has no elevation.
            val cardElevation = array.getDimension(0, 0f)
            setCardElevation(cardElevation)
        } finally {
            array.recycle()
        }
    }


    /**
     * Any existing children are removed first, so the card holds only the given view.
     */
    fun setCardContent(view: View) {
        removeAllViews()
        addView(view)
    }
}
