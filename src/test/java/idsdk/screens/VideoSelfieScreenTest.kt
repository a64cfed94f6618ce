/*
 * Opens the video selfie activity after SdkScreenSetup has started the SDK with a repository that
 * overrides nothing. It then answers the exit dialog raised by a back press twice, first to stay
 * and then to leave. The result is read from videoSelfieBus, which is subscribed before the
 * activity starts so no event is missed.
 */
package idsdk.screens

import android.content.DialogInterface
import android.os.Looper
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The video selfie screen, opened after the SDK's start: its presenter comes through its generated injector and factories. */
@RunWith(RobolectricTestRunner::class)
class VideoSelfieScreenTest {

    @Before
    fun setUp() = SdkScreenSetup.start(IncodeWelcomeRepository(null, null))

    @After
    fun tearDown() = SdkScreenSetup.reset()

    /**
     * Each back press shows a new dialog, and getLatestAlertDialog returns the most recent one.
     * Idling the main looper lets the click's effects run before the checks.
     */
    private fun answerExitDialog(activity: VideoSelfieActivity, button: Int) {
        activity.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The screen opens on its recording step; staying keeps it, leaving ends the module cancelled on videoSelfieBus.
    @Test
    fun leavingTheVideoSelfieEndsItsModuleCancelled() {
        val published = IncodeWelcome.getInstance().videoSelfieBus.test()
        val activity = Robolectric.buildActivity(VideoSelfieActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is VideoRecordingFragment)

        answerExitDialog(activity, DialogInterface.BUTTON_NEGATIVE)
        // Staying publishes nothing and leaves the activity open, so the second back press is
        // handled by the same screen.
        assertTrue(published.values().isEmpty())
        assertFalse(activity.isFinishing)

        answerExitDialog(activity, DialogInterface.BUTTON_POSITIVE)
        assertEquals(ResultCode.USER_CANCELLED, (published.values().single() as VideoSelfieResult).resultCode)
        assertTrue(activity.isFinishing)
    }
}
