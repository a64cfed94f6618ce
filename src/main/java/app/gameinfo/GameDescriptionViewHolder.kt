/*
 * Specialises the base description row for game pages. It picks the span for each inline type,
 * restyles the text view for heading and emphasis blocks after the base layout runs, and ends each
 * paragraph with a newline. Hyperlinks get a ClickableLinkSpan of kind 0 that points back at this
 * holder, so link clicks can reach its onGameInfoClick and onWebViewClick callbacks.
 */
package app.gameinfo

import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import app.lobby.ui.DescriptionViewHolder
import lobby.footer.NoUnderlineSpan
import app.ui.binding2.DescriptionBinding
import com.example.lobbyview.data.model.FDDescription
import com.example.lobbyview.data.model.FDSpanData

class GameDescriptionViewHolder(
    adapter: GameDescriptionAdapter,
    val binding2: DescriptionBinding,
    val onCategoryClick: (String) -> Unit,
    val onGameInfoClick: (String) -> Unit,
    val onWebViewClick: (String) -> Unit,
    spannableClickHandler: LinkMovementMethod,
) : DescriptionViewHolder(adapter, binding2, onCategoryClick, spannableClickHandler) {
    /**
     * Both bullet kinds share a 30-pixel gap, so ordered items also show bullets rather than
     * numbers. Any other or null type falls back to NoUnderlineSpan(1).
     */
    override fun createSpan(type: String?, data: FDSpanData?): ParcelableSpan = when (type) {
        "list-item" -> BulletSpan(30)
        "o-list-item" -> BulletSpan(30)
        "hyperlink" -> ClickableLinkSpan(this, data?.url, 0)
        "strong" -> StyleSpan(Typeface.BOLD)
        "em" -> StyleSpan(Typeface.ITALIC)
        else -> NoUnderlineSpan(1)
    }

    override fun applyLayoutForType(type: String?) {
        // The base layout is applied first so that the overrides below take precedence over it.
        super.applyLayoutForType(type)
        with(binding2) {
            when {
                type != null && type.contains("heading") -> {
                    descriptionText.typeface = Typeface.DEFAULT_BOLD
                    descriptionText.isAllCaps = true
                    // The text after the first "heading" picks the size: "heading2" gives 22sp,
                    // while "heading1", "heading3" or a bare "heading" give 20sp.
                    if (type.substringAfter("heading") == "2") {
                        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    } else {
                        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }
                // Kotlin's nullable equals returns false for a null type, so a null type reaches
                // the empty branch and keeps the base styling.
                type.equals("em") -> {
                    descriptionText.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                }
                else -> {}
            }
        }
    }

    /**
     * Only "paragraph" blocks get a trailing newline, which separates them from the next block;
     * other types keep the text exactly as the base builds it.
     */
    override fun buildDescription(description: FDDescription?): SpannableStringBuilder = if (description?.type == "paragraph") {
        super.buildDescription(description).append("\n")
    } else super.buildDescription(description)
}
