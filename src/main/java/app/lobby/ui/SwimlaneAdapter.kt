/*
 * Shows a zone's games as cards, one holder per item, with a new ZoneItemBinder doing the binding
 * on each bind. The zone decides the count and items holds the games; callers set both, and
 * nothing here refreshes the list.
 */
package app.lobby.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lobby.TextEventAction
import app.lobby.ZoneGameLaunchAction
import app.ui.binding2.GameCardBindingBase
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R
import kotlin.math.min

class SwimlaneAdapter(
    val onGameClickCallback: ZoneGameLaunchAction,
    val onInfoClickCallback: TextEventAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var zone: Zone? = null
    val items: ArrayList<ZoneItem> = arrayListOf()

    /**
     * Recently played zones show at most 15 cards, so 20 items give 15; other zones show every
     * item.
     */
    override fun getItemCount() = if (zone?.isRecentlyPlayedGames() == true) {
        min(items.size, 15)
    } else {
        items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val swimlaneHolder = holder as SwimlaneViewHolder
        val zoneItem = items[position]
        // The binder gets the holder's callbacks and the position, which SwimlaneClickListener
        // reports as position + 1.
        val binder = ZoneItemBinder(
            swimlaneHolder.binding,
            zoneItem,
            position,
            swimlaneHolder.onGameClickCallback,
            swimlaneHolder.onInfoClickCallback
        )
        binder.bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = parent.inflateBinding<GameCardBindingBase>(R.layout.lobby_swimlane_item)
        return SwimlaneViewHolder(binding, onGameClickCallback, onInfoClickCallback)
    }
}
