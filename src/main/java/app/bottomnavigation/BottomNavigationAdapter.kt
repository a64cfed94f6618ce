/*
 * Shows at most five bottom bar entries, tinting the entry at selectedPosition with the active
 * color and the others with the normal one. Each bound row gets a kind 0 NavigationClickListener,
 * which passes the item and its bound position to onClickCallback. selectedPosition starts at 0.
 * Either selectItem or the tap callback changes it, and then the whole list is rebound so both the
 * old and the new highlighted rows repaint.
 */
package app.bottomnavigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import compat.ContextColors
import app.ui.binding.BottomNavigationItemBinding
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain
import com.example.lobbyview.navigation.domain.model.TypeDomain
import com.mohegan.casino.R

/**
 * Adapter for bottom navigation items.
 */
class BottomNavigationAdapter(
    val items: List<NavigationItemDomain>,
    onClickCallback: NavigationItemSelectedAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * NavigationItemSelectedAction takes nullable arguments, so it fits this non-null function
     * type.
     */
    val onClickCallback: (NavigationItemDomain, Int) -> Unit = onClickCallback
    var selectedPosition = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BottomNavigationItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).let { BottomNavigationViewHolder(this, it) }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        (holder as BottomNavigationViewHolder).apply {
            val context = binding.root.getContext()
            val white = ContextColors.getColor(
                context,
                if (position == adapter.selectedPosition) R.color.bottom_bar_item_active else R.color.bottom_bar_item
            )
            binding.icon.setColorFilter(white)
            binding.title.setTextColor(white)
            binding.title.text = item.title

            // An imageId of 0 means no icon, so the view is hidden and no resource is loaded.
            if (item.imageId == 0) {
                binding.icon.visibility = View.GONE
            } else {
                binding.icon.setImageResource(item.imageId)
                binding.icon.visibility = View.VISIBLE
            }

            // handle selection
            binding.root.setOnClickListener(NavigationClickListener(adapter, item, position, 0))
        }
    }

    /**
     * Rows past the fifth are never bound: with 7 items, only indices 0 to 4 appear.
     */
    override fun getItemCount() = if (items.size > 5) 5 else items.size

    /**
     * Highlights the item that opens [type] (the homepage, the in-app page whose uid without
     * "casino-" is the page's tag, or the same web page URL); with none, no item is highlighted.
     */
    fun selectItem(type: TypeDomain) {
        selectedPosition = items.indexOfFirst { item ->
            val itemType = item.type
            // The classes are compared first, so the casts below run only on a match because &&
            // stops on a mismatch.
            itemType.javaClass == type.javaClass && when (itemType) {
                is TypeDomain.InAppPageDomain -> {
                    // Example: an item uid "casino-slots" matches a page uid "slots", and a uid
                    // without the prefix is compared whole.
                    val page = type as TypeDomain.InAppPageDomain
                    (itemType.type == page.type && itemType.type == "homepage") ||
                        itemType.uid.substringAfter("casino-", itemType.uid) == page.uid
                }
                is TypeDomain.WebPageDomain -> itemType.url == (type as TypeDomain.WebPageDomain).url
                else -> false
            }
        }
        notifyDataSetChanged()
    }
}
