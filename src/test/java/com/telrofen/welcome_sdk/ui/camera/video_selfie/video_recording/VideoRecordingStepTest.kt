/*
 * Checks that DelayedEventRunnable runs its step only when the binding it carries is the one the
 * fragment currently shows. A separately inflated binding is tried before and after the fragment
 * is attached, and only the fragment's own binding lets the step run.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.runtime2.DelayedEventRunnable
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoRecordingStepTest {

    @Test
    fun postedStepRunsOnlyOnTheShownViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = VideoRecordingFragment()
        var runs = 0
        val step = Runnable { runs++ }
        // Inflated apart from the fragment, so its root is never the fragment's view.
        val stale = OnboardSdkFragmentVideoRecordingBinding.inflate(LayoutInflater.from(activity), container)

        // Not added yet: dropped.
        DelayedEventRunnable(stale, 99, fragment, step).run()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        // Views other than the fragment's: dropped.
        DelayedEventRunnable(stale, 99, fragment, step).run()
        assertEquals(0, runs)

        val shown = fragment.binding!!
        assertEquals(fragment.requireView(), shown.root)
        // The same 99 is passed as in the dropped calls, so only the binding differs between the
        // dropped runs and this one.
        DelayedEventRunnable(shown, 99, fragment, step).run()
        assertEquals(1, runs)
    }
}
