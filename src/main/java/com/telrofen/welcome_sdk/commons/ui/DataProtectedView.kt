/*
 * Builds, entirely in code, a row holding a data protection illustration followed by a label with
 * a highlighted section. The image and label are linked to each other and to the parent's start
 * and end, forming a packed horizontal chain, so both sit together as one group. The label is
 * centred vertically on the image, and every constraint refers to IDs generated in init.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.getSpannableStringWithHighlightedSection
import com.telrofen.welcome_sdk.views.IncodeTextView

/**
 * It will be used to show data protected illustration and label in the intro screens.
 */
internal class DataProtectedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val imageView = ImageView(context)
    private val label = IncodeTextView(context)

    /**
     * IDs are generated before any layout params are built because the image's params use label.id
     * before the label has been added.
     */
    init {
        // Views Id's should always be unique. So we're generating on runtime.
        imageView.id = generateViewId()
        label.id = generateViewId()

        val margins = context.resources.getDimensionPixelSize(R.dimen.onboard_sdk_standard_margins)
        // Converts 10dp to pixels for the label's start and end padding, which separates the text
        // from the image and from the end margin.
        val padding = LayoutUtils.convertDpToPx(context, 10f).toInt()

        // layout constraints for data protected constraint layout
        val imageViewLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToStart = label.id
            // The chain style is read from the chain's head, which is this image view, so it has
            // to be set here and not on the label.
            horizontalChainStyle = LayoutParams.CHAIN_PACKED
            marginStart = margins
        }

        // image shown in the intro screens
        imageView.apply {
            adjustViewBounds = true
            setImageResource(R.drawable.onboard_sdk_intro_data_protection)
            contentDescription = null
            // The illustration is decorative, so it is hidden from accessibility services and the
            // label alone carries the message.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        addView(imageView, imageViewLayoutParams)

        // layout constraints of label
        val labelLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToEnd = imageView.id
            endToEnd = LayoutParams.PARENT_ID
            topToTop = imageView.id
            bottomToBottom = imageView.id
            marginEnd = margins
        }

        // label shown in the intro screens
        label.apply {
            TextViewCompat.setTextAppearance(this, R.style.onboard_sdk_LabelBig)
            setPaddingRelative(padding, 0, padding, 0)
            text = createHighlightedLabel(context)
        }

        addView(label, labelLayoutParams)
    }

    companion object {
        /**
         * Loads the full label text and the part to highlight, then passes both to
         * getSpannableStringWithHighlightedSection.
         */
        private fun createHighlightedLabel(context: Context): SpannableString {
            val highlightedText = context.getString(R.string.onboard_sdk_intro_data_protected_highlighted_text)
            val text = context.getString(R.string.onboard_sdk_intro_data_protected_label)

            return getSpannableStringWithHighlightedSection(text, highlightedText, context)
        }
    }
}
