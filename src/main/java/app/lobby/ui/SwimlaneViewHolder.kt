/*
 * Holds a game card binding and the launch and info callbacks that each bind passes on to
 * ZoneItemBinder.
 */
package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import app.navigation.GameSource
import app.ui.binding2.GameCardBindingBase
import com.example.lobbyview.data.repository.model.ZoneItem

class SwimlaneViewHolder(
    val binding: GameCardBindingBase,
    val onGameClickCallback: (ZoneItem, GameSource) -> Unit,
    val onInfoClickCallback: (String?) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
