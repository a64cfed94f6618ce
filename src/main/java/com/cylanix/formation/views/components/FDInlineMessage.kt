/*
 * Shows a colored card holding an optional leading icon and a message, with an optional title
 * styled as a heading. The title, message, showIcon and customIcon setters each redraw at once
 * through updateText or updateIcon. Those two methods reach the icon and the text view through the
 * holder's second and third slots. The constructor fills the private resource ids before assigning
 * the public properties, because their setters read those ids. After the attributes are read, it
 * sets the card color and applies text and icon once more from the final values.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import compat.ContextColors
import com.google.android.material.card.MaterialCardView
import com.mohegan.casino.R
import d00.ViewFinder
import app.theme.AttrResources
import app.bridge2.TaggedHolder

class FDInlineMessage(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(
    ContextThemeWrapper(
        ContextThemeWrapper(context, R.style.Formation_InlineMessage_Positive),
        R.style.Formation_InlineMessage_Positive
    ),
    attrs,
    0
) {
    var title: String? = null
        set(value) {
            field = value
            updateText(value, message)
        }

    var message: String = ""
        set(value) {
            field = value
            updateText(title, value)
        }

    /**
     * Showing picks the custom icon, or the default one when customIcon is 0; hiding passes null,
     * which makes the icon GONE.
     */
    var showIcon: Boolean = true
        set(value) {
            field = value
            val iconResId = customIcon
            when (value) {
                true -> updateIcon(iconTintResId, if (iconResId == 0) defaultIconResId else iconResId)
                false -> updateIcon(iconTintResId, null)
            }
        }

    /**
     * While the icon is hidden, a new id is only stored; it takes effect when showIcon becomes
     * true.
     */
    var customIcon: Int = 0
        set(value) {
            field = value
            when (showIcon) {
                true -> updateIcon(iconTintResId, if (value == 0) defaultIconResId else value)
                false -> null
            }
        }

    private val binding: TaggedHolder
    private val textColorResId: Int
    private val iconTintResId: Int
    private val defaultIconResId: Int

    init {
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.Formation_InlineMessage_Positive)
        val root = LayoutInflater.from(contextThemeWrapper).inflate(R.layout.layout_fd_inline_message, this, false)
        addView(root)
        val leadingIcon = ViewFinder.findChildViewById(R.id.leading_icon, root) as FDIcon?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.leading_icon)
            )
        val textViewMessage = ViewFinder.findChildViewById(R.id.text_view_message, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.text_view_message)
            )
        binding = TaggedHolder(root as MaterialCardView, 12, leadingIcon, textViewMessage)

        var backgroundColorResId = 0

        // Indices: 0 background, 1 text color, 2 custom icon, 3 default icon, 4 icon tint, 5
        // message, 6 show icon, 7 title.
        val array = contextThemeWrapper.obtainStyledAttributes(attrs, AttrResources.ratingAttrs)
        try {
            backgroundColorResId = array.getResourceId(0, 0)
            textColorResId = array.getResourceId(1, 0)
            // Tint and default icon must be read before showIcon and customIcon, whose setters
            // call updateIcon with them; textColorResId likewise precedes title and message.
            iconTintResId = array.getResourceId(4, 0)
            defaultIconResId = array.getResourceId(3, 0)
            showIcon = array.getBoolean(6, true)
            customIcon = array.getResourceId(2, 0)
            title = array.getString(7)
            // A missing message becomes empty, so the non-null property always holds a string.
            message = array.getString(5) ?: ""
        } finally {
            array.recycle()
        }

        (binding.root as MaterialCardView).setCardBackgroundColor(
            ContextColors.getColor(contextThemeWrapper, backgroundColorResId)
        )
        updateText(title, message)

        // Follows the setters' rule: null hides the icon, otherwise a nonzero custom icon wins
        // over the default.
        val iconId = if (!showIcon) null else if (customIcon != 0) customIcon else defaultIconResId
        updateIcon(iconTintResId, iconId)
    }

    private fun setIconTint(iconColor: Int) {
        (binding.second as FDIcon).imageTintList = ColorStateList.valueOf(ContextColors.getColor(context, iconColor))
    }

    /**
     * A null id hides the icon with GONE, so it takes no space. A non-null id shows the icon,
     * tints it and then sets the image.
     */
    fun updateIcon(tintResId: Int, iconResId: Int?) {
        if (iconResId != null) {
            (binding.second as FDIcon).visibility = View.VISIBLE
            setIconTint(tintResId)
            (binding.second as FDIcon).setImageResource(iconResId)
        } else {
            (binding.second as FDIcon).visibility = View.GONE
        }
    }

    /**
     * With a title, title and message are joined by one space and carry two spans. For example,
     * "Note" and "Saved" give "Note Saved", with the heading appearance on 0..4 and the text color
     * on 0..10. Without a title, the message is set plain and colored through setTextColor.
     */
    fun updateText(title: String?, message: String?) {
        val contentText: CharSequence
        if (title != null) {
            val titleText = "$title "
            contentText = "$titleText$message"
            val titleSpan = SpannableString(contentText)
            titleSpan.setSpan(
                TextAppearanceSpan(context, R.style.Formation_TextAppearance_Heading_Small),
                0,
                title.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            titleSpan.setSpan(
                ForegroundColorSpan(ContextColors.getColor(context, textColorResId)),
                0,
                contentText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            (binding.third as TextView).text = titleSpan
        } else {
            (binding.third as TextView).text = message

            (binding.third as TextView).setTextColor(ContextColors.getColor(context, textColorResId))
        }
    }
}
