/*
 * Recycler adapter over a fixed list of top-navigation items that tracks one selected position.
 * selectItem finds the item that matches a navigation target, scrolls to it and rebinds every row.
 * Each holder then sets its own highlight from selectedIndex. All rows share one layout and one
 * holder type.
 */
package app.navigation2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bridge3.SwitchLambda
import app.ui.binding.NavItemBinding
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain
import com.example.lobbyview.navigation.domain.model.TypeDomain
import com.telrofen.welcome_sdk.data.remote.b_2
import com.mohegan.casino.R

class NavigationAdapter(
    private val items: List<NavigationItemDomain>,
    val onClickCallback: SwitchLambda,
    val scrollToPosition: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Starts at the first row and becomes -1 when selectItem finds no match.
   */
  var selectedIndex = 0

  fun selectItem(item: TypeDomain) {
    // Items must have the same TypeDomain subclass as the target. In-app pages match when both are
    // homepage, or when the item's uid after the casino- prefix equals the target's uid
    // (casino-slots matches slots). Web pages match when the target url contains the item's url,
    // case-sensitively. Game and unknown items never match.
    selectedIndex = items.indexOfFirst { navItem ->
      val navType = navItem.type
      navType.javaClass == item.javaClass
          && when (navType) {
        is TypeDomain.InAppPageDomain -> {
          val inAppItem = item as TypeDomain.InAppPageDomain
          (navType.type == inAppItem.type && navType.type == "homepage") || navType.uid.substringAfter("casino-", navType.uid) == inAppItem.uid
        }
        is TypeDomain.WebPageDomain -> (item as TypeDomain.WebPageDomain).url.contains(navType.url, false)
        is TypeDomain.GameDomain -> false
        is TypeDomain.UnknownDomain -> false
      }
    }
    // This can pass -1; the callback that NavigationPresenter supplies ignores negative positions.
    scrollToPosition(selectedIndex)
    this.notifyDataSetChanged()
    this.notifyDataSetChanged()
  }

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = b_2.z(
        parent, "parent", R.layout.top_navigation_item, parent, false
    ) as NavItemBinding
    return NavItemViewHolder(this, binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every holder is assumed to be a NavItemViewHolder.
    val item = items[position]
    (holder as NavItemViewHolder).bind(item, position)
  }
}
