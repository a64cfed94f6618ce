/*
 * Keeps a card's binding and the two callbacks that ItemClickListener calls: one takes a game UID,
 * the other takes seven game fields.
 */
package lobby.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.GameCardBinding2

class SearchSwimlaneViewHolder(
    internal val binding: GameCardBinding2,
    val onClickCallback: (String?) -> Unit,
    val onGameClickListener: (String?, Int?, String?, String?, String?, String?, String?) -> Unit
) : RecyclerView.ViewHolder(binding.root)
