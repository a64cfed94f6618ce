/*
 * Glide listener that keeps at most one pending screenshot-switch task per image: construction
 * cancels the switcher's stored runnable on the image view, and a successful load posts a new
 * DotCycleTask and stores it for the next listener to cancel.
 */
package app.gameinfo

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.lobbyview.presentation.info.ScreenshotViewSwitcher
import tasks.DotCycleTask

class ScreenshotImageListener(
    private val switcher: ScreenshotViewSwitcher,
    private val imageView: ImageView,
) : RequestListener<Drawable> {
    init {
        switcher.switchRunnable?.let { imageView.removeCallbacks(it) }
    }

    /**
     * Returning false leaves Glide's default handling in place.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) =
        false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        switcher.switchRunnable = DotCycleTask(switcher, 2).also { imageView.post(it) }
        return false
    }
}
