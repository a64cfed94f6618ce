/*
 * Wraps the trailer list as a single header row: it inflates the section with a horizontal,
 * snapping list that shows the shared AnimatedTrailerAdapter, and fills title and icon on bind.
 * Attaching that row to the window resumes the trailer adapter's playback and scroll state, and
 * detaching saves it, so playback follows the section's visibility.
 */
package app.lobby.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.u1_2
import app.lobby.LobbyItemType
import app.lobby3.PageIndicatorDecoration
import app.ui.binding2.TrailerZoneBinding
import com.example.lobbyview.data.repository.model.Zone
import com.mohegan.casino.R

/**
 * variant decides when the trailer adapter is set on the list: 1 at creation, above 1 on every
 * bind, any other value never here.
 */
class SectionAdapter(
    val animatedTrailerAdapter: AnimatedTrailerAdapter,
    val zone: Zone,
    val variant: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always one row, of the animated trailer type.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return LobbyItemType.ANIMATED_TRAILER.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AnimatedTrailerSectionViewHolder is handled; any other holder throws.
        val headerHolder = holder as HeaderViewHolder
        when (headerHolder) {
            is AnimatedTrailerSectionViewHolder -> {
                val binding = headerHolder.binding
                binding.zoneTitle.text = zone.title

                if (headerHolder.parentAdapter.variant > 1) {
                    binding.zoneItemsList.adapter = animatedTrailerAdapter
                }

                val iconImageView = binding.atIcon
                val zoneIcon = zone.icon
                // Only "Play" and "New" have icons; any other value hides the icon view.
                if (zoneIcon == "Play") {
                    iconImageView.setImageResource(R.drawable.at_zone_icon_play)
                } else if (zoneIcon == "New") {
                    iconImageView.setImageResource(R.drawable.at_zone_icon_new)
                } else {
                    iconImageView.visibility = View.GONE
                }
            }

            else -> throw IllegalArgumentException("No viewHolder to show this data")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.inflateBinding<TrailerZoneBinding>(R.layout.lobby_section_animated_trailer)
        val context: Context = binding.root.context
        val layoutManager = LinearLayoutManager(context)
        binding.zoneItemsList.also { swimlane ->
            swimlane.layoutManager = layoutManager
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            // The SnapHelper is attached only when the list has no fling listener, since attaching
            // it over an existing one throws.
            u1_2().also { snapHelper: SnapHelper ->
                if (swimlane.onFlingListener == null) {
                    snapHelper.attachToRecyclerView(swimlane)
                }
            }
            if (variant == 1) {
                swimlane.adapter = animatedTrailerAdapter
            }

            // Counts zone.items before trailer filtering, so the indicator appears when the raw
            // list has two or more entries.
            if (zone.items != null && zone.items!!.size > 1) {
                swimlane.addItemDecoration(PageIndicatorDecoration(swimlane.context))
            }
        }
        return AnimatedTrailerSectionViewHolder(this, binding)
    }

    /**
     * Marks the section attached, restores the saved scroll state only if a trailer was playing,
     * then resumes from the saved playback position.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as HeaderViewHolder
        animatedTrailerAdapter.apply {
            isAttached = true

            if (playingPosition != RecyclerView.NO_POSITION) {
                layoutManager?.onRestoreInstanceState(layoutState)
            }
            resumePlayback(false)
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Saves scroll and playback state and pauses the player while the section is off screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as HeaderViewHolder
        animatedTrailerAdapter.savePlaybackState()
        super.onViewDetachedFromWindow(holder)
    }
}
