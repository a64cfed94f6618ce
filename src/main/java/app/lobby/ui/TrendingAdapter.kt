/*
 * Shows a ranked list of games in a horizontal trending row. setItems replaces the whole list.
 * Each bind builds a fresh Top10ItemBinder from the holder's binding and callbacks, so no binder
 * outlives a bind. The list index becomes the rank.
 */
package app.lobby.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lobby.AnalyticsGameLaunchAction
import app.lobby.LobbyLambda
import app.ui.binding2.SwimlaneItemBindingBase
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R

/**
 * Both callbacks are passed on to TrendingItemHolder's function-typed parameters, so they must be
 * usable as those function types.
 */
class TrendingAdapter(
    private val onGameClickCallback: AnalyticsGameLaunchAction,
    private val onInfoClickCallback: LobbyLambda
) : RecyclerView.Adapter<TrendingItemHolder>() {

    private val items = mutableListOf<ZoneItem>()

    override fun getItemCount() = items.size

    /** Shows [zoneItems], ranked in their order. */
    fun setItems(zoneItems: List<ZoneItem>) {
        items.clear()
        // The adapter copies into its own list, so later changes to the caller's list are not
        // seen.
        items.addAll(zoneItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TrendingItemHolder, position: Int) {
        val zoneItem = items[position]
        // Position 0 becomes rank 1, which the binder maps to the drawable name top10_1_new.
        Top10ItemBinder(
            holder.binding,
            zoneItem,
            position,
            holder.onGameClickCallback,
            holder.onInfoClickCallback
        ).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingItemHolder {
        val binding: SwimlaneItemBindingBase =
            u3.b_2.c(LayoutInflater.from(parent.context), R.layout.lobby_trending_item, parent, false)

        return TrendingItemHolder(
            binding,
            onGameClickCallback,
            onInfoClickCallback
        )
    }
}
