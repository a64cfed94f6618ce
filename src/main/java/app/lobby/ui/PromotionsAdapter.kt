/*
 * Hosts the lobby's promotions carousel as one adapter row. The outer adapter always reports a
 * single row. That row's layout holds a nested horizontal list driven by the injected
 * PromotionAdapter. The nested list is wired once, when the row is created, and binding leaves it
 * untouched.
 */
package app.lobby.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.u1_2
import app.lobby.LobbyItemType
import app.ui.binding2.PromotionsBinding
import com.mohegan.casino.R

class PromotionsAdapter(private val lobbyPromotionsAdapter: PromotionAdapter) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Exactly one row, whatever the number of promotions, since the inner list carries the items.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int): Int {
        return LobbyItemType.CAROUSEL_ITEM.getType()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Only the EmptyViewHolder made below is expected here, and it needs no per-position data;
        // any other holder type throws.
        when (holder) {
            is EmptyViewHolder -> {

            }
            else -> throw IllegalArgumentException("No viewHolder to show this data")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: PromotionsBinding = u3.b_2.c(
            LayoutInflater.from(parent.context), R.layout.lobby_section_promotions, parent, false
        )
        val context = binding.d.context

        val promotionsLayoutManager = LinearLayoutManager(context)
        val snapHelper: SnapHelper = u1_2()

        binding.promotionsList.apply {
            layoutManager = promotionsLayoutManager
            // Lets the RecyclerView skip re-measuring itself when the inner adapter's contents
            // change.
            setHasFixedSize(true)
            adapter = lobbyPromotionsAdapter
        }
        snapHelper.attachToRecyclerView(binding.promotionsList)
        // The orientation is set after the snap helper is attached, but before the row is
        // returned, so the list scrolls sideways from its first layout.
        promotionsLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        return EmptyViewHolder(binding.d)
    }
}
