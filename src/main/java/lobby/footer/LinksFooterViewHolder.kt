/*
 * Binds a category footer item as one tappable line of text, or hides the row when the item has no
 * title.
 */
package lobby.footer

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.ui.binding2.FooterLinkBindingBase

class LinksFooterViewHolder(
    private val binding: FooterLinkBindingBase,
    val onCategoryFooterLinkClick: ((url: String?) -> Unit),
) :
    BaseFooterViewHolder(binding) {
    override fun bind(footerItem: CategoryFooterItem) {
        val linkText = footerItem.title

        if (linkText.isNullOrEmpty()) {
            // Visibility is set in both branches because a recycled holder hidden for an empty
            // title must be shown again for the next item.
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            val spannableString = SpannableString(linkText)
            // The span covers the whole title, so a tap anywhere on it reaches FooterLinkSpan with
            // kind 0, which calls onCategoryFooterLinkClick with the item url.
            spannableString.setSpan(
                FooterLinkSpan(0, footerItem, this),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            with(binding.footerLinkTextView) {
                setLinksClickable(true)
                movementMethod = LinkMovementMethod.getInstance()
                setText(spannableString, TextView.BufferType.SPANNABLE)
            }
        }
    }
}
