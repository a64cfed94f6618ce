/*
 * Shows a card banner with an optional leading icon, a body text built from title, message and
 * link, and an optional action button that shows either an icon or text. The constructor inflates
 * the layout, binds its children and reads styled attributes, passing most of them through the
 * public setters, which store each value and redraw. Every text setter rebuilds the whole
 * spannable body through updateBannerText from the stored title, message, link and single-line
 * flag. The icon setters combine showIcon, customIcon and fallbackIcon to choose the leading icon,
 * and at construction an action icon takes precedence over action text.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import banner.FunctionAdapter
import com.google.android.material.card.MaterialCardView
import com.mohegan.casino.R
import compat.ContextColors
import app.theme.AttrResources
import d00.ViewFinder

/**
 * Open so FDFloatingBanner can restyle it; the superclass receives the given context wrapped again
 * in the positive fixed-banner style.
 */
open class FDFixedBanner(
    context: ContextThemeWrapper,
    attrs: AttributeSet?,
) : RelativeLayout(ContextThemeWrapper(context, R.style.Formation_FixedBanner_Positive), attrs, 0) {

    /**
     * Holds the child views found in init; subclasses use it to restyle the card and the action
     * button.
     */
    val binding: FunctionAdapter

    // Colors
    @ColorRes
    private var actionColor = 0

    /**
     * Like actionColor, a color resource rather than a color value; it colors the body text
     * outside the link.
     */
    @ColorRes
    private var bodyColor = 0

    // Properties
    private var defaultIcon = 0
    /**
     * Leading icon used whenever customIcon is 0.
     */
    private var fallbackIcon = 0
    /**
     * 0 means no custom icon is set, so fallbackIcon is shown instead.
     */
    private var customIcon = 0

    /**
     * The action button text, used when no action icon is set.
     */
    private var actionText: String? = null

    /**
     * Sets the show/hide for the leading icon. Default is true.
     */
    private var showIcon = true

    /**
     * Title, message and singleLine are stored inputs of updateBannerText; each setter writes one
     * of them and then rebuilds the body from all four.
     */
    private var title: String? = null
    /**
     * Kept non-null, so the body always has a message part, even if it is empty.
     */
    private var message = ""
    private var singleLine = false

    private var linkText: String? = null
    /**
     * Read from attributes; init attaches a click listener to the banner container only when this
     * is set.
     */
    internal var linkTarget: String? = null

    /**
     * The binding must exist before the attribute block, since the setters it calls draw into the
     * bound views.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_fd_fixed_banner, this, false)
        addView(view)

        // Builds the exception thrown for an absent child, naming its resource ID.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id),
        )

        // Each lookup throws the missingView error when the child is absent, and a child of a
        // different type throws ClassCastException.
        val actionButtonIcon = ViewFinder.findChildViewById(R.id.action_button_icon, view) as FDIcon?
            ?: throw missingView(R.id.action_button_icon)
        val bannerContainer = ViewFinder.findChildViewById(R.id.banner_container, view) as LinearLayout?
            ?: throw missingView(R.id.banner_container)
        val actionButtonContainer =
            ViewFinder.findChildViewById(R.id.button_action_container, view) as LinearLayout?
                ?: throw missingView(R.id.button_action_container)
        // The layout root must be a MaterialCardView, or this cast throws.
        val card = view as MaterialCardView
        val leadingIcon = ViewFinder.findChildViewById(R.id.leading_icon, view) as FDIcon?
            ?: throw missingView(R.id.leading_icon)
        val actionTextView = ViewFinder.findChildViewById(R.id.text_view_action, view) as TextView?
            ?: throw missingView(R.id.text_view_action)
        val bannerText = ViewFinder.findChildViewById(R.id.text_view_banner_text, view) as TextView?
            ?: throw missingView(R.id.text_view_banner_text)

        // The card view fills two of the binding's constructor slots.
        binding = FunctionAdapter(
            card,
            actionButtonIcon,
            bannerContainer,
            actionButtonContainer,
            card,
            leadingIcon,
            actionTextView,
            bannerText,
        )

        var cardBackgroundColor: Int = DEFAULT_INT
        var actionIcon: Int = DEFAULT_INT

        context.obtainStyledAttributes(attrs, AttrResources.progressAttrs).apply {
            try {
                // Colors and icons are read first because the setters below use bodyColor,
                // actionColor, defaultIcon and fallbackIcon.
                cardBackgroundColor = getResourceId(2, DEFAULT_INT)
                bodyColor = getResourceId(3, DEFAULT_INT)
                defaultIcon = getResourceId(6, DEFAULT_INT)
                actionColor = getResourceId(7, DEFAULT_INT)
                fallbackIcon = getResourceId(5, DEFAULT_INT)
                // Runs while customIcon is still 0, so it first shows fallbackIcon; setCustomIcon
                // on the next line then applies the custom icon when one is given.
                setShowIcon(getBoolean(11, true))
                setCustomIcon(getResourceId(4, DEFAULT_INT))
                actionIcon = getResourceId(0, DEFAULT_INT)
                actionText = getString(1)
                setTitle(getString(13))
                // A missing message becomes the empty string so that message stays non-null.
                setMessage(getString(10) ?: "")
                setLinkText(getString(8))
                // Stored directly; only the link text goes into the body.
                linkTarget = getString(9)
                setSingleLine(getBoolean(12, false))
            } finally {
                recycle()
            }
        }

        // Initialize default values
        binding.card.setCardBackgroundColor(
            ContextColors.getColor(
                context,
                cardBackgroundColor,
            ),
        )

        // An action icon wins over action text; with neither, the action container keeps the
        // visibility it has in the layout.
        if (actionIcon != 0) {
            setActionIconButton(actionIcon)
        } else {
            actionText?.let { setActionTextButton(it) }
        }

        binding.bannerText.viewTreeObserver.addOnGlobalLayoutListener { }

        linkTarget?.let {
            binding.bannerContainer.setOnClickListener { }
        }
    }

    /**
     * Shows the icon tinted with actionColor, hides the text view and makes the container visible.
     */
    private fun setActionIconButton(@DrawableRes resourceId: Int) {
        binding.actionIcon.imageTintList =
            ColorStateList.valueOf(ContextColors.getColor(context, actionColor))
        binding.actionIcon.setImageResource(resourceId)
        binding.actionIcon.visibility = View.VISIBLE
        binding.actionTextView.visibility = View.GONE
        binding.actionButtonContainer.visibility = View.VISIBLE
    }

    /**
     * Also uses the text as the container's content description.
     */
    private fun setActionTextButton(text: String) {
        binding.actionTextView.setTextColor(ContextColors.getColor(context, actionColor))
        binding.actionTextView.text = text
        binding.actionIcon.visibility = View.GONE
        binding.actionTextView.visibility = View.VISIBLE
        binding.actionButtonContainer.visibility = View.VISIBLE
        setActionContentDescription(text)
    }

    private fun setIconTint(@ColorRes color: Int) {
        binding.leadingIcon.imageTintList =
            ColorStateList.valueOf(ContextColors.getColor(context, color))
    }

    /**
     * Tints and sets the leading icon, or hides it when no icon is given.
     */
    @VisibleForTesting
    fun applyIcon(tintColor: Int, icon: Int?) {
        // A non-null icon is tinted and shown, and null hides the leading icon; tintColor is a
        // color resource that ContextColors resolves.
        icon?.let {
            setIconTint(tintColor)
            binding.leadingIcon.setImageResource(icon)
            binding.leadingIcon.visibility = View.VISIBLE
        } ?: {
            binding.leadingIcon.visibility = View.GONE
        }()
    }

    /**
     * To concatenate "title+text+link" body message
     */
    @VisibleForTesting
    fun updateBannerText(
        title: String?,
        message: String?,
        linkText: String?,
        singleLine: Boolean,
    ) {
        // Parts are joined with a space in single-line mode or a newline otherwise; a null title
        // or link drops both the part and its separator.
        val newLineReplacement = if (singleLine) " " else "\n"
        val concatenatedText = (
            title?.let {
                "$it$newLineReplacement"
            } ?: ""
            ) + message + (
            linkText?.let {
                "$newLineReplacement$it"
            } ?: ""
            )

        // For title "Hi", message "Body" and link "More" in multi-line mode the text is
        // "Hi\nBody\nMore", 12 characters long: the heading span covers 0 to 2, the link spans
        // cover 8 to 12, and the body color covers 0 to 8.
        val span = SpannableString(concatenatedText).apply {
            title?.let {
                setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.Formation_TextAppearance_Heading_Small,
                    ),
                    0,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
            // Link spans are measured back from the end, which works because the link is always
            // the last part.
            linkText?.let {
                setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.Formation_TextAppearance_Body_Medium_Strong,
                    ),
                    concatenatedText.length - it.length,
                    concatenatedText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
                setSpan(
                    ForegroundColorSpan(ContextColors.getColor(context, actionColor)),
                    concatenatedText.length - it.length,
                    concatenatedText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
            // The body color covers everything before the link, title included.
            setSpan(
                ForegroundColorSpan(ContextColors.getColor(context, bodyColor)),
                0,
                concatenatedText.length - (linkText?.length ?: 0),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }
        binding.bannerText.text = span
    }

    fun getActionContentDescription(): CharSequence {
        return binding.actionButtonContainer.contentDescription
    }

    fun setActionContentDescription(value: CharSequence) {
        binding.actionButtonContainer.contentDescription = value
    }

    fun getActionText(): String? {
        return actionText
    }

    open fun setActionText(value: String?) {
        actionText = value
        // As at construction, an action icon takes precedence and the text shows only without one.
        if (binding.actionIcon.visibility != View.VISIBLE) {
            // With no icon showing, null hides the whole action container and any other value
            // shows it as text.
            value?.let { setActionTextButton(it) } ?: run { binding.actionButtonContainer.visibility = View.GONE }
        }
    }

    fun getCustomIcon(): Int {
        return customIcon
    }

    /**
     * Redraws only while showIcon is true; otherwise the value is stored for a later
     * setShowIcon(true). A value of 0 falls back to fallbackIcon, and defaultIcon is passed as the
     * tint color resource.
     */
    fun setCustomIcon(value: Int) {
        customIcon = value
        if (showIcon) {
            applyIcon(
                defaultIcon,
                if (value == 0) {
                    fallbackIcon
                } else {
                    value
                },
            )
        }
    }

    fun getLinkText(): String? {
        return linkText
    }

    /**
     * Stores the link and rebuilds the whole body from the stored title, message and flag.
     */
    fun setLinkText(value: String?) {
        linkText = value
        updateBannerText(title, message, value, singleLine)
    }

    fun getMessage(): String {
        return message
    }

    /**
     * Stores the message and rebuilds the whole body.
     */
    fun setMessage(value: String) {
        message = value
        updateBannerText(title, value, linkText, singleLine)
    }

    fun getShowIcon(): Boolean {
        return showIcon
    }

    /**
     * true shows customIcon, or fallbackIcon when customIcon is 0; false hides the leading icon
     * but keeps customIcon for later.
     */
    fun setShowIcon(value: Boolean) {
        showIcon = value
        if (value) {
            applyIcon(
                defaultIcon,
                if (customIcon == 0) {
                    fallbackIcon
                } else {
                    customIcon
                },
            )
        } else {
            applyIcon(
                defaultIcon,
                null,
            )
        }
    }

    fun getSingleLine(): Boolean {
        return singleLine
    }

    /**
     * Switches the separators between spaces and newlines by rebuilding the body.
     */
    fun setSingleLine(value: Boolean) {
        singleLine = value
        updateBannerText(title, message, linkText, value)
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Stores the title and rebuilds the body, so the heading span follows the new title length.
     */
    fun setTitle(value: String?) {
        title = value
        updateBannerText(value, message, linkText, singleLine)
    }

    /**
     * Sets the action to performed when the action button is clicked.
     *
     * @param action To handle user action.
     */
    public fun setAction(action: () -> Unit) {
        // Replaces any earlier click listener on the action container; the action runs on every
        // click.
        binding.actionButtonContainer.setOnClickListener { action() }
    }

    /**
     * Allows inflation from XML with a plain Context by first wrapping it in the positive
     * fixed-banner style.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        ContextThemeWrapper(
            context,
            R.style.Formation_FixedBanner_Positive,
        ),
        attributeSet,
    )

    companion object {
        // Fallback for attribute reads, where 0 means no resource.
        const val DEFAULT_INT = 0
    }
}
