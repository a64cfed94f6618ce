package com.cylanix.formation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import compat.ContextColors
import app.lobby2.LayoutFdBadgeBinding
import com.mohegan.casino.R
import d00.ViewFinder
import app.theme.AttrResources

/**
 * Badge component
 */
class FDBadge(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    ContextThemeWrapper(ContextThemeWrapper(context, R.style.Formation_Badge), R.style.Formation_Badge),
    attrs,
    0
) {
    @JvmField
    val binding: LayoutFdBadgeBinding

    init {

        val style = R.style.Formation_Badge
        val themedContext = ContextThemeWrapper(context, style)
        val containerView = LayoutInflater.from(themedContext).inflate(
            R.layout.layout_fd_badge, this, false
        )
        addView(containerView)
        // A missing badge text view fails construction here, naming the resource ID, before
        // binding is assigned.
        val badgeView = ViewFinder.findChildViewById(R.id.badge, containerView) as TextView?
        if (badgeView == null) {
            val resourceName = containerView.resources.getResourceName(R.id.badge)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = LayoutFdBadgeBinding(containerView as LinearLayout, badgeView)

        val array = themedContext.obtainStyledAttributes(attrs, AttrResources.FDBadge)
        try {
            // An absent content attribute becomes an empty string, which hides the whole badge
            // through setBadgeContent.
            val content = array.getString(2) ?: ""
            setBadgeContent(content)
            // Foreground color comes from index 3 and background from index 0; both are applied
            // after the enabled state.
            val colorResourceForeground = array.getResourceId(3, 0)
            val colorResourceBackground = array.getResourceId(0, 0)
            array.getBoolean(1, false)
            // This reads the raw android:enabled attribute, which defaults to true when absent;
            // with no attribute set at all the badge starts disabled. It goes through the override
            // below, so the inner text view gets the same state.
            isEnabled = attrs?.getAttributeBooleanValue(
                "http://schemas.android.com/apk/res/android", "enabled", true
            ) ?: false
            setTextColor(colorResourceForeground)
            setBackgroundTint(colorResourceBackground)
        } finally {
            array.recycle()
        }
    }

    // region Public Interface

    /**
     * Get the text currently set as the badge content
     */
    fun getBadgeContent(): String = (binding.secondary as TextView).text.toString()

    /**
     * Get the text content of this badge
     */
    fun getBadgeText() = (binding.secondary as TextView).text

    /**
     * Set the background tint color for this badge
     *
     * @param color
     * Resource with the new color to use
     */
    fun setBackgroundTint(@ColorRes color: Int) {
        (binding.secondary as TextView).backgroundTintList = ContextColors.getColorStateList(context, color)
    }

    /**
     * Set the display value for this badge; the badge is hidden while the value is empty.
     *
     * @param value
     * String to display in this badge
     */
    fun setBadgeContent(value: String) {
        (binding.secondary as TextView).setText(value)
        // GONE collapses the badge so it takes no space in its parent; any non-empty value shows
        // it again.
        visibility = if (value.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * Enable or disable this badge and its text.
     *
     * @param enabled
     * Whether the badge should be enabled
     */
    override fun setEnabled(enabled: Boolean) {
        (binding.secondary as TextView).isEnabled = enabled
        // The inner text view is updated first, so both views carry the same enabled state.
        super.setEnabled(enabled)
    }

    /**
     * Set the text color resource for this badge
     *
     * @param color
     * ColorRes resource to set as the foreground color
     */
    fun setTextColor(@ColorRes color: Int) {
        (binding.secondary as TextView).setTextColor(ContextColors.getColorStateList(context, color))
    }

    // endregion

}
