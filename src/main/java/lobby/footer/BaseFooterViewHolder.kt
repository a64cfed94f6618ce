/*
 * Gives every footer row holder one bind(item) entry point used by LobbyFooterAdapter.
 */
package lobby.footer

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFooterViewHolder(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: CategoryFooterItem)
}
