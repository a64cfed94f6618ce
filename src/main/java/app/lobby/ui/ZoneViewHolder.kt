/*
 * Base holder for ZoneAdapter rows. Both bind methods do nothing unless overridden, so each
 * subclass implements only its own row kind.
 */
package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.data.repository.model.ZoneItem

abstract class ZoneViewHolder(
    binding: u3.f_2
) : RecyclerView.ViewHolder(binding.d) {
    open fun bindZone(zone: Zone?) {
    }

    open fun bindItem(zoneItem: ZoneItem, position: Int) {
    }
}
