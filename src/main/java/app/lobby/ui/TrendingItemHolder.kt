/*
 * A plain holder keeps a trending row's binding and both callbacks, so TrendingAdapter can hand
 * them to Top10ItemBinder on each bind.
 */
package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import app.navigation.GameSource
import app.ui.binding2.SwimlaneItemBindingBase
import com.example.lobbyview.data.repository.model.ZoneItem

class TrendingItemHolder(
    val binding: SwimlaneItemBindingBase,
    val onGameClickCallback: (zoneItem: ZoneItem, source: GameSource) -> Unit,
    val onInfoClickCallback: (gameUID: String?) -> Unit
) : RecyclerView.ViewHolder(binding.d)
