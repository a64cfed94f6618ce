/*
 * The loop runs until its coroutine is cancelled, and delay is its cancellation point. index walks
 * the list and wraps to zero at its size. Each screenshot goes to Glide with a new
 * ScreenshotImageListener for the switcher.
 */
package app.gameinfo

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.lobbyview.presentation.info.ScreenshotViewSwitcher
import kotlinx.coroutines.delay

// Cycles through the screenshots, loading the next one into the switcher every four seconds.
internal suspend fun screenshotSlideshow(
    switcher: ScreenshotViewSwitcher,
    screenshots: List<String>?,
) {
    var index = 0
    while (true) {
        var screenshot: String? = null
        var next = index
        // With a null list, next stays equal to index (0), nothing is loaded and the loop only
        // waits.
        if (screenshots != null) {
            next = index + 1
            screenshot = screenshots[index]
        }
        val imageView = switcher.nextView as? ImageView
        if (imageView != null && screenshot != null) {
            val listener = ScreenshotImageListener(switcher, imageView)
            Glide.with(imageView)
                .load(screenshot)
                .K(listener)
                .into(imageView)
        }
        // This wraps after the last item: for three screenshots the indices run 0, 1, 2, 0, 1 and
        // so on.
        index = if (screenshots != null && next == screenshots.size) {
            0
        } else {
            next
        }
        delay(4000)
    }
}
