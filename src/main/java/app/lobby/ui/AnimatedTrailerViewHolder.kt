/*
 * Holds one trailer card: the adapter stores its item, position and volume on bind, and the click
 * listeners read them back. releasePlayer tears down the card's video and puts the thumbnail back.
 * loadThumbnail fills an image view through Glide.
 */
package app.lobby.ui

import android.view.View
import android.widget.ImageView
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import app.game.GameClickCallback
import app.ui.binding2.VideoItemBinding
import com.bumptech.glide.Glide
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R

class AnimatedTrailerViewHolder(
    val binding: VideoItemBinding,
    val onGameClickCallback: GameClickCallback,
    val onMuteSoundClickCallback: DispatchFunction,
) : RecyclerView.ViewHolder(binding.root) {

    var zoneItem: ZoneItem? = null
    var itemPosition: Int = 0
    var volume: Float = 0f

    companion object {
        const val INITIAL_POSITION = 0
    }


    /**
     * Releases any player on the video view, after which it cannot be used; the thumbnail then
     * covers the empty video area.
     */
    fun releasePlayer() {
        binding.videoView.player?.let {
            (it as ExoPlayer).release()
        }
        binding.videoView.player = null
        binding.videoReplacement.visibility = View.VISIBLE
        loadThumbnail(binding.videoReplacement, zoneItem?.flattenedImage)
    }

    /**
     * Only exactly 0f shows the mute icon, any other value the unmute icon; the stored value is
     * what a click passes on with the game launch.
     */
    fun updateVolume(volume: Float) {
        this.volume = volume
        if (volume == 0f) {
            binding.muteButton.setImageResource(R.drawable.at_mute_button)
        } else {
            binding.muteButton.setImageResource(R.drawable.at_unmute_button)
        }
    }

    /**
     * The request size comes from videoReplacement's measured width and height, whichever view is
     * passed in.
     */
    fun loadThumbnail(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url)
            .apply(
                lb.h_2(0)
                    .o(
                        binding.videoReplacement.measuredWidth,
                        binding.videoReplacement.measuredHeight
                    )
            )
            .diskCacheStrategy(xa.s_2.d)
            .transition(fb.c_2.b())
            .into(imageView)
    }
}
