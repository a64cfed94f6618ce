/*
 * Sends a click on a search card to its holder's callbacks: the info button passes only the game
 * UID, and any other view passes seven game fields.
 */
package lobby.search

import android.view.View
import com.example.lobbyview.domain.model.RecommendedItem

class ItemClickListener(
    private val holder: SearchSwimlaneViewHolder,
    private val item: RecommendedItem,
    private val isInfoIcon: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The branch is fixed when the listener is built.
        if (isInfoIcon) {
            holder.onClickCallback.invoke(item.gameUID)
        } else {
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
