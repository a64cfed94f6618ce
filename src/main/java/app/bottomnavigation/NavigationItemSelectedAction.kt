/*
 * Handles a bottom bar tap: it tells the selection listener, navigates, then moves the highlight
 * to the tapped position and rebinds the list.
 */
package app.bottomnavigation

import androidx.recyclerview.widget.RecyclerView
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain

class NavigationItemSelectedAction(
    val handler: NavigationCallbacks,
    val recyclerView: RecyclerView
) : Function2<NavigationItemDomain?, Int?, Unit> {
    override fun invoke(
        item: NavigationItemDomain?,
        itemId: Int?
    ) {
        // A null item or position throws NullPointerException here.
        item!!
        val type = item.type
        handler.onItemSelected.invoke(item)
        handler.navigation.navigate(type, item)
        val adapter = recyclerView.adapter as BottomNavigationAdapter
        adapter.selectedPosition = itemId!!
        adapter.notifyDataSetChanged()
    }
}
