package app.lobby.ui

import android.view.View
import app.ui.binding2.ZoneTitleBindingBase
import com.example.lobbyview.data.repository.model.Zone

/**
 * The callback receives the zone from the latest bindZone call.
 */
class CategoryHeaderHolder(
    private val binding: ZoneTitleBindingBase,
    internal val onCategoryClickCallback: (zone: Zone?) -> Unit
) : ZoneViewHolder(binding) {

    companion object {
        /** The view type ZoneAdapter gives the header row. */
        const val TYPE_HEADER = 3
    }

    override fun bindZone(zone: Zone?) {
        binding.titleText.text = zone?.title
        
        // Show "View All" only when the zone has a category UID
        val shouldShowViewAll = zone?.categoryUID?.isNotEmpty() == true
        
        if (shouldShowViewAll) {
            binding.viewAllText.visibility = View.VISIBLE
            binding.viewAllText.setOnClickListener {
                onCategoryClickCallback(zone)
            }
        } else {
            // Hidden explicitly because a recycled header may still show "View All" from a
            // previous zone.
            binding.viewAllText.visibility = View.GONE
        }
    }
}
