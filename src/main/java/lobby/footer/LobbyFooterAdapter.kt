/*
 * Shows footer link categories as a flat list of header rows and link rows in a RecyclerView. Each
 * entry's itemType picks its view type, onCreateViewHolder turns that type into a title or link
 * holder, and onBindViewHolder hands the entry to that holder's bind. Link holders get the click
 * callback, which passes the row's URL back to the fragment.
 */
package lobby.footer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mohegan.casino.R

class LobbyFooterAdapter(
    linkCategories: java.util.ArrayList<CategoryFooterItem>,
    private val onCategoryFooterLinkClick: (url: String?) -> Unit
) : RecyclerView.Adapter<BaseFooterViewHolder>() {
    /**
     * The caller's list is used as given; it is not copied.
     */
    private val categories: List<CategoryFooterItem> = linkCategories

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the entry's itemType, and onCreateViewHolder checks it against
        // the same viewType() values.
        return categories[position].itemType.viewType()
    }

    override fun onBindViewHolder(holder: BaseFooterViewHolder, position: Int) {
        holder.bind(item = categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CategoryFooterItemType.HEADER_ITEM.viewType()) {
            TitleFooterViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.lobby_footer_header_item,
                    parent,
                    false
                )
            )
        } else if (viewType == CategoryFooterItemType.LINK_ITEM.viewType()) {
            LinksFooterViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.lobby_footer_links_item,
                    parent,
                    false
                ), onCategoryFooterLinkClick
            )
        } else {
            // Any view type other than header or link also gets a link row, so the adapter creates
            // a holder for every view type.
            LinksFooterViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.lobby_footer_links_item,
                    parent,
                    false
                ), onCategoryFooterLinkClick
            )
        }
    }
}
