/*
 * Fills the video selfie checks adapter with two checks, then creates and binds one view holder
 * per position by hand, the way a RecyclerView would, with a plain FrameLayout as the parent. The
 * bound rows' view bindings are then read to check the title text and the bottom connector's
 * visibility.
 */
package idsdk.capture

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks.VideoSelfieChecksAdapter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks.VideoSelfieIntroCheck
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoSelfieChecksTest {

    // U5: the video selfie intro lists its checks; each row shows the check's text and the last row has
    // no connector below it.
    @Test
    fun checksListShowsEachCheck() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val adapter = VideoSelfieChecksAdapter()
        // The two checks reuse existing string resources as titles; the second title is read back
        // as text below.
        adapter.addItems(listOf(
            VideoSelfieIntroCheck(android.R.drawable.ic_menu_camera, R.string.onboard_sdk_id_capture_fill_the_frame_id),
            VideoSelfieIntroCheck(android.R.drawable.ic_menu_camera, R.string.onboard_sdk_no_internet_connection)
        ))
        assertEquals(2, adapter.itemCount)
        // A fresh holder for each position, both with view type 0; the cast fails if the adapter
        // creates another holder class.
        val rows = (0 until 2).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
                as VideoSelfieChecksAdapter.VideoSelfieChecksViewHolder
        }
        assertEquals("No internet connection", rows[1].getBinding().tvVsChecksItemTitle.text.toString())
        assertEquals(View.VISIBLE, rows[0].getBinding().viewConnectorBottom.visibility)
        // Only the last position hides its connector, which here is position 1 of 2.
        assertEquals(View.GONE, rows[1].getBinding().viewConnectorBottom.visibility)
    }
}
