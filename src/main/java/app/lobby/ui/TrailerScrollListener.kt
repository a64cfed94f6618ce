/*
 * Keeps one trailer playing while the list scrolls, moving the adapter's shared player to the
 * first fully visible item and releasing the previous holder's player.
 */
package app.lobby.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TrailerScrollListener(private val animatedTrailerAdapter: AnimatedTrailerAdapter) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(animatedTrailerAdapter){
            val scrollPosition = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // -1 means no item is fully visible, and then nothing changes.
            if (scrollPosition != -1) {

                // The old player is released only when the position changed and a holder exists
                // there; playbackPosition resets to 0 for the new trailer.
                if (scrollPosition != playingPosition && holders[playingPosition] != null) {
                    (holders[playingPosition] as AnimatedTrailerViewHolder).releasePlayer()

                    playbackPosition = 0L
                }

                (holders[scrollPosition] as? AnimatedTrailerViewHolder)?.let {
                    player?.let { player ->
                        it.binding.videoView.visibility = View.VISIBLE
                        it.binding.videoView.player = player
                        // The item position doubles as the media item index, so the player's items
                        // must follow list order.
                        player.seekTo(scrollPosition, 0L)
                    }

                    playingPosition = scrollPosition
                }

                // Runs on every scroll event with a fully visible item, even when the position is
                // unchanged.
                player?.play()
                resumePlayback(false)
            }
        }
        super.onScrolled(recyclerView, dx, dy)

    }
}
