/*
 * Turns the fixed banner into a floating one: the base class builds it with the floating style,
 * and then this init adds a stroke in a color from attributes and sets the corner radius from a
 * dimension. Any non-null action text hides the action button, both at construction and through
 * the overridden setActionText.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import com.mohegan.casino.R
import compat.ContextColors
import app.theme.AttrResources
import dimens.DensityUtils

public class FDFloatingBanner(
    context: Context,
    attrs: AttributeSet?,
) : FDFixedBanner(
    ContextThemeWrapper(
        ContextThemeWrapper(context, R.style.Formation_FloatingBanner_Positive),
        R.style.Formation_FloatingBanner_Positive,
    ),
    attrs,
) {
    /**
     * Runs after FDFixedBanner's init, so the binding and the action setup already exist and can
     * be overridden here.
     */
    init {
        val themedContext = ContextThemeWrapper(context, R.style.Formation_FloatingBanner_Positive)
        var color = DEFAULT_INT

        themedContext.obtainStyledAttributes(attrs, AttrResources.dividerAttrs).apply {
            try {
                color = getResourceId(0, DEFAULT_INT)
            } finally {
                recycle()
            }
        }

        val viewContext = this.context
        binding.card.strokeWidth = DensityUtils.dpToPx(1, this)
        binding.card.strokeColor = ContextColors.getColor(
            viewContext,
            color,
        )
        // The dimension is converted back to dp by dividing by density and truncated by toInt
        // before DensityUtils converts it again; a 12 px dimension at density 1.5 gives 8 dp.
        val radiusDp = viewContext.resources.getDimensionPixelSize(R.dimen.border_radius_default) /
            viewContext.resources.displayMetrics.density
        binding.card.radius = DensityUtils.dpToPx(radiusDp.toInt(), this).toFloat()

        // Hide the action button when an action text is set
        if (getActionText() != null) {
            binding.actionButtonContainer.visibility = View.GONE
        }
    }

    /**
     * Runs the base logic first, which may show the text button, and then hides the container
     * whenever the text is non-null.
     */
    override fun setActionText(value: String?) {
        super.setActionText(value)
        // As at construction, an action text hides the action button.
        if (value != null) {
            binding.actionButtonContainer.visibility = View.GONE
        }
    }
}
