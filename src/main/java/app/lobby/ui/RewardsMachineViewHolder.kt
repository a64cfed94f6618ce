/*
 * Gives both rewards machine holders one bind method, so the adapter can bind either through a
 * single cast.
 */
package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.DataBinding
import com.example.lobbyview.data.repository.model.RewardsMachine

abstract class RewardsMachineViewHolder(binding: DataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(rewardsMachine: RewardsMachine, serverTime: String)
}
