/*
 * Fills one top-navigation row with its title, an optional icon, a click listener and a selection
 * background. The highlight comes from the adapter's selectedIndex, so a row's look changes only
 * when the adapter rebinds it.
 */
package app.navigation2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bottomnavigation.NavigationClickListener
import compat.ContextColors
import app.ui.binding.NavItemBinding
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain
import com.mohegan.casino.R

internal class NavItemViewHolder(
    private val adapter: NavigationAdapter,
    private val binding: NavItemBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(linkItem: NavigationItemDomain, index: Int) = binding.run {
    titleTextView.text = linkItem.title
    // An image id of 0 means no icon, and the view is hidden so it takes no space.
    if (linkItem.imageId == 0) {
      iconImageView.visibility = View.GONE
    } else {
      iconImageView.setImageResource(linkItem.imageId)
      iconImageView.visibility = View.VISIBLE
    }
    root.setOnClickListener(
        NavigationClickListener(adapter, linkItem, index, 1)
    )

    // The background is set on every bind, so a recycled row that was highlighted goes back to
    // transparent.
    val selectedIndex = adapter.selectedIndex
    root.background = ContextColors.getDrawable(
        root.context, if (selectedIndex == index) {
      R.drawable.btn_secondary
    } else {
      android.R.color.transparent
    }
    )
  }

  companion object {
    const val viewType = 0
  }
}
