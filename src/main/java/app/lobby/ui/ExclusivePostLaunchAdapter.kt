/*
 * Single-item adapter that shows an exclusive zone's background, exclusive and logo images, with a
 * horizontal list of animated trailers nested inside. onCreateViewHolder wires the trailer list to
 * the AnimatedTrailerAdapter it was given, and onBindViewHolder loads the three images from the
 * zone item. Attach and detach drive that trailer adapter. Attaching sends a "Games Viewed"
 * analytics event, marks the adapter attached, restores its layout state if a position was playing
 * and resumes playback. Detaching saves its playback state.
 */
package app.lobby.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.label.Preconditions
import app.lobby.ui.ImageViewHolder.Companion.loadImage
import app.lobby.AnalyticsGameLaunchAction
import app.lobby.LobbyItemType
import app.ui.binding2.TrailerBannerBinding
import com.example.lobbyview.data.repository.model.ZoneItem
import com.telrofen.welcome_sdk.data.remote.b_2
import com.mohegan.casino.R

class ExclusivePostLaunchAdapter(
    private val animatedTrailerAdapter: AnimatedTrailerAdapter,
    private val zoneItem: ZoneItem?,
    private val sendAnalyticsCallback: AnalyticsGameLaunchAction,
    private val zonePosition: Int
) : RecyclerView.Adapter<ListItemViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Every position reports the exclusive post-launch type, since getItemCount is fixed at
        // one.
        return LobbyItemType.EXCLUSIVE_POST_LAUNCH.type
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            // A null zoneItem or exclusiveZoneItem passes null to loadImage for all three images.
            holder.binding.backgroundImage.loadImage(zoneItem?.exclusiveZoneItem?.background)
            holder.binding.exclusiveImage.loadImage(zoneItem?.exclusiveZoneItem?.exclusiveImage)
            holder.binding.logoImage.loadImage(zoneItem?.exclusiveZoneItem?.logoImage)
        } else {
            // Only ImageViewHolder, which onCreateViewHolder returns, can show this data; any
            // other holder type throws.
            throw IllegalArgumentException("No viewHolder to show this data")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding = b_2.z(
            parent,
            "parent",
            R.layout.lobby_section_exclusive_postlaunch,
            parent,
            false
        ) as TrailerBannerBinding
        val context = binding.root.context
        val trailerLayoutManager = LinearLayoutManager(context)
        binding.trailerList.layoutManager = trailerLayoutManager
        trailerLayoutManager.orientation = RecyclerView.HORIZONTAL
        // Each created holder shares the one AnimatedTrailerAdapter instance passed to the
        // constructor.
        binding.trailerList.adapter = animatedTrailerAdapter

        return ImageViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: ListItemViewHolder) {
        zoneItem?.let {
            // Skipped when zoneItem is null. The event value is built from the item, "post_launch"
            // and this zone's position.
            val pair = Pair("Games Viewed", Preconditions.zoneEventValue(it, "post_launch", zonePosition))
            sendAnalyticsCallback.invoke(pair, "Amplitude")
        }
        animatedTrailerAdapter.apply {
            isAttached = true
            // Layout state is restored only when a trailer position is recorded as playing.
            if (playingPosition != RecyclerView.NO_POSITION) {
                layoutManager?.onRestoreInstanceState(layoutState)
            }
            resumePlayback(false)
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ListItemViewHolder) {
        animatedTrailerAdapter.apply {
            savePlaybackState()
        }
        super.onViewDetachedFromWindow(holder)
    }
}
