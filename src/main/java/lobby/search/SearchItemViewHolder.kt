/*
 * ViewHolder that keeps the card binding and both click handlers, which SearchItemClickListener
 * calls on a tap.
 */
package lobby.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.GameCardBinding2
import app.listeners.GameClickListener

class SearchItemViewHolder(
    val binding              : GameCardBinding2,
    val onClickCallback      : (String) -> Unit,
    val onGameClickListener  : GameClickListener
) : RecyclerView.ViewHolder(binding.root)
