/*
 * Handles a card click for a ZoneItemBinder: type 0 opens game info by gameUID, and any other type
 * launches the game with its one-based position, the "TrendingGames" source and false.
 */
package app.lobby.ui

import android.view.View
import app.navigation.GameSource

class SwimlaneClickListener(
    val owner: ZoneItemBinder,
    val clickType: Int,
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (clickType) {
            0 -> owner.onInfoClickCallback.invoke(owner.zoneItem.gameUID)
            else -> {
                owner.onGameClickCallback.invoke(
                    owner.zoneItem,
                    GameSource("${owner.position + 1}", "TrendingGames", false)
                )
            }
        }
    }
}
