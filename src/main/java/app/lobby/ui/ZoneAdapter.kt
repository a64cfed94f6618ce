/*
 * Flattens one Zone into a list with a header row at position 0 and one swimlane row for each
 * non-null item. updateZone replaces the items and the zone, and it calls no notify method. The
 * view type, 3 or 1, picks between CategoryHeaderHolder and SwimlaneHolder. Each receives only its
 * matching bind call.
 */
package app.lobby.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.GameCardBinding2
import app.ui.binding2.ZoneTitleBindingBase
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R

class ZoneAdapter(
    private val onInfoClickCallback: (zoneItem: ZoneItem) -> Unit,
    private val onGameClickCallback: (zoneItem: ZoneItem, position: Int) -> Unit,
    private val onCategoryClickCallback: (zone: Zone?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var currentZone: Zone? = null
    private val items = mutableListOf<ZoneItem>()

    fun updateZone(zone: Zone) {
        items.clear()
        // Null entries are dropped, so items can be shorter than zone.items.
        zone.items?.forEach { item ->
            item?.let { items.add(it) }
        }
        currentZone = zone
    }

    /**
     * The extra row is the header, so an empty zone still gives a count of 1.
     */
    override fun getItemCount(): Int = items.size + 1

    // Position 0 holds the zone header (view type 3), the rest are game items (view type 1)
    override fun getItemViewType(position: Int): Int = if (position == 0) {
        // 3 and 1 match CategoryHeaderHolder.TYPE_HEADER and SwimlaneHolder.TYPE_SWIMLANE.
        3
    } else {
        1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created below extends ZoneViewHolder, so the cast holds for this adapter's
        // rows.
        val viewHolder = holder as ZoneViewHolder
        if (position == 0) {
            viewHolder.bindZone(currentZone)
        } else {
            // The position shifts past the header. For example, position 3 reads items[2], yet
            // bindItem still receives 3.
            val item = items[position - 1]
            viewHolder.bindItem(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            3 -> {
                val binding = u3.b_2.c<ZoneTitleBindingBase>(
                    inflater, R.layout.lobby_item_header, parent, false
                )
                CategoryHeaderHolder(binding, onCategoryClickCallback)
            }
            else -> { // Default to regular swimlane
                val binding = u3.b_2.c<GameCardBinding2>(
                    inflater, R.layout.lobby_search_swimlane, parent, false
                )
                SwimlaneHolder(
                    binding,
                    currentZone?.title.toString(),
                    onInfoClickCallback,
                    onGameClickCallback
                )
            }
        }
    }
}
