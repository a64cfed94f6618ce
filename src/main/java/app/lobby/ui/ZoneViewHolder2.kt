/*
 * Holds a card binding, whose root becomes the item view, along with two zone callbacks and
 * display settings; ZoneClickListener calls those callbacks.
 */
package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CardItemBindingBase
import com.example.lobbyview.data.repository.model.ZoneItem

class ZoneViewHolder2(
    internal val binding: CardItemBindingBase,
    internal val onRMClickCallback: (ZoneItem) -> Unit,
    internal val onRMInfoClickCallback: (ZoneItem) -> Unit,
    internal val enabled: Boolean,
    internal val theme: String,
    internal val bonusType: String,
) : RecyclerView.ViewHolder(binding.root)
