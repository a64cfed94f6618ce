/*
 * Shows one footer category's links as rows of text, one per item. Each titled item has its whole
 * title wrapped in a FooterLinkSpan that is given the view holder and the item, and the TextView
 * is set up so the span can receive taps. Items with a null title keep their row but hide it, so
 * positions still line up with the list. onCreateViewHolder hands the click callback to each
 * holder.
 */
package app.lobby.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FooterLinkBinding
import com.example.lobbyview.data.model.FDFooterCategoryItem
import com.mohegan.casino.R
import lobby.footer.FooterLinkSpan

class FooterLinksAdapter(
    val categories: List<FDFooterCategoryItem>,
    val onFooterLinkClick: (String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as FooterLinkViewHolder
        val model = categories[position]

        // A null itemTitle hides the row; the else branch covers only that case.
        model.itemTitle?.let {

            // The span runs from 0 to the full length, so tapping anywhere on the title hits it.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            val disclaimerText = SpannableString(model.itemTitle)
            disclaimerText.setSpan(
                FooterLinkSpan(
                    kind = 1,
                    data = itemViewHolder,
                    owner = model
                ),
                0,
                disclaimerText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            itemViewHolder.binding.apply {
                // Set back to VISIBLE because a recycled row may have been hidden for an untitled
                // item.
                root.visibility = View.VISIBLE
                footerLinkTextView.linksClickable = true
                // LinkMovementMethod routes touches on the text to clickable spans inside it;
                // without it, taps on the span would not reach it.
                footerLinkTextView.movementMethod = LinkMovementMethod.getInstance()
                // BufferType.SPANNABLE keeps the span attached to the text the TextView stores.
                footerLinkTextView.setText(disclaimerText, TextView.BufferType.SPANNABLE)
            }

        } ?: kotlin.run {
            itemViewHolder.binding.root.visibility = View.GONE
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FooterLinkViewHolder(
            DataBindingUtil.inflate<FooterLinkBinding>(
                LayoutInflater.from(parent.context),
                R.layout.lobby_footer_links_item,
                parent,
                false
            ),
            onFooterLinkClick
        )

}
