/*
 * Turns an FDDescription into styled text and sets the margins of its row. buildDescription
 * appends the text and adds one span per FDSpanData entry via createSpan. It then covers the whole
 * text with a span chosen by the description's own type, and applyLayoutForType sets the margins.
 * Those margins use the adapter's shared spacingToggle, so the first list row after other content
 * gets extra top spacing, and so does the first row after a list.
 */
package app.lobby.ui

import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.gameinfo.ClickableLinkSpan
import lobby.footer.NoUnderlineSpan
import app.ui.binding2.DescriptionBinding
import com.example.lobbyview.data.model.FDDescription
import com.example.lobbyview.data.model.FDSpanData

open class DescriptionViewHolder(
    private val adapter: DescriptionAdapter,
    val binding: DescriptionBinding,
    val onCategoryClickCallback: (String) -> Unit,
    val spannableClickHandler: LinkMovementMethod
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns an empty builder for a null description or null text, and in that case leaves the
     * layout params unchanged. Example: text "Buy now" of type "strong" with no spans gives a bold
     * span over 0..7 and takes the else branch for margins.
     */
    open fun buildDescription(desc: FDDescription?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (desc == null) return builder

        desc.text?.let { text ->
            builder.append(text)

            // A null span entry still adds a NoUnderlineSpan(3) at 0..0, and a missing start or
            // end defaults to 0. An end before start or past the text length makes setSpan throw.
            desc.spans?.forEach { span ->
                val s = createSpan(span?.type, span?.data)
                val spanStart = span?.start ?: 0
                val spanend = span?.end ?: 0

                builder.setSpan(s, spanStart, spanend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Applied after the inner spans and over the whole text, so a type of "list-item"
            // bullets the entire paragraph.
            builder.setSpan(
                createSpan(desc.type, null), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Must run on every bind, because it both sets this row's margins and updates the
            // shared spacingToggle.
            applyLayoutForType(desc.type)
        }
        return builder
    }

    /**
     * Margins are in pixels as passed; startMargin goes to the left side and the right margin is
     * always 0.
     */
    private fun createLayoutParams(
        startMargin: Int = 0, topMargin: Int = 0, bottomMargin: Int = 0,
    ): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(startMargin, topMargin, 0, bottomMargin)
        }
    }

    /**
     * Unknown or null types fall back to NoUnderlineSpan(3); a hyperlink gets a null URL when data
     * is absent.
     */
    open fun createSpan(type: String?, data: FDSpanData?): ParcelableSpan {
        return when (type) {
            "list-item", "o-list-item" -> BulletSpan(30)
            "strong" -> StyleSpan(Typeface.BOLD)
            "hyperlink" -> ClickableLinkSpan(this, data?.url, 1)
            else -> NoUnderlineSpan(3)
        }
    }

    // Only the first item of a run of list items gets a top margin.
    protected open fun applyLayoutForType(type: String?) {

        // Trace for paragraph, list-item, list-item, paragraph bound in that order: no margins;
        // start 40 and top 20, with the toggle set; start 40 only; top 20, with the toggle
        // cleared.
        when (type) {

            "heading2" -> {
                // A heading ends any list run, so the next list item is again treated as the
                // first.
                if (adapter.spacingToggle) {
                    adapter.spacingToggle = false
                }

                binding.descriptionText.layoutParams = createLayoutParams(
                    topMargin = 20,
                    bottomMargin = 20
                )
            }

            "list-item", "o-list-item" -> {
                if (adapter.spacingToggle) {
                    binding.descriptionText.layoutParams = createLayoutParams(
                        startMargin = 40
                    )
                } else {
                    adapter.spacingToggle = true
                    binding.descriptionText.layoutParams = createLayoutParams(
                        startMargin = 40,
                        topMargin = 20
                    )
                }
            }

            else -> {
                // Only the first non-list row after a list gets a top margin of 20; other rows
                // get plain layout params with no margins.
                if (adapter.spacingToggle) {
                    adapter.spacingToggle = false
                    binding.descriptionText.layoutParams = createLayoutParams(
                        topMargin = 20
                    )
                } else {
                    binding.descriptionText.layoutParams = createLayoutParams()
                }

            }
        }
    }
}
