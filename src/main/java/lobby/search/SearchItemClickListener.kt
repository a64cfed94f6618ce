/*
 * Routes a tap on a search card by mode: mode 0 passes the game UID to the holder's callback, or
 * an empty string when the UID is null; any other mode passes the item's ids, provider fields,
 * name, UID and rgi to the game click listener.
 */
package lobby.search

import android.view.View
import com.example.lobbyview.domain.model.SearchItem

internal class SearchItemClickListener(private val holder: SearchItemViewHolder, private val item: SearchItem, private val mode: Int) : android.view.View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                holder.onClickCallback(item.gameUID.orEmpty())
            }
            else -> {
                holder.onGameClickListener(
                    item.gameId,
                    item.ganId,
                    item.providerRef,
                    item.provider,
                    item.name,
                    item.gameUID,
                    item.rgi
                )
            }
        }
    }
}
