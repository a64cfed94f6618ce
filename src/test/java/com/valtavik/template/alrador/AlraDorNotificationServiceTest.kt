/*
 * Runs the reality-check service directly, not through the system, so nothing in its lifecycle
 * runs first. Its repository is built by hand on a named SharedPreferences file, a listener
 * records each reminder, and the main looper's clock is advanced to reach it.
 */
package com.valtavik.template.alrador

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.alrador.AlraDorRepository
import listeners.AlraDorListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The reality check: a 15-minute interval at 600 s of session time shows the reminder 300 s later and stores when. */
@RunWith(RobolectricTestRunner::class)
class AlraDorNotificationServiceTest {

    @Test
    fun reminderShowsWhenTheIntervalIsReachedAndItsTimeIsStored() {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("reality_check_shared_pref", Context.MODE_PRIVATE)
        val service = AlraDorNotificationService()
        // The repository is given the same preferences file the assertions read.
        service.alraDorRepo = AlraDorRepository().apply { this.preferences = preferences }
        val shown = mutableListOf<Pair<Double, Int>>()
        service.addListener(object : AlraDorListener {
            override fun onAlraDor(amount: Double, count: Int) {
                shown.add(amount to count)
            }
        })

        // The extras carry the interval in minutes, the amount wagered and the session time
        // already passed in seconds; the flags are 0 and the start id is 1.
        service.onStartCommand(
            Intent()
                .putExtra("reality_check_interval", 15.0)
                .putExtra("reality_check_amount_wagered", 12.5)
                .putExtra("reality_check_session_timer", 600),
            0,
            1
        )
        val looper = shadowOf(Looper.getMainLooper())
        // 15 min is 900 s, and 900 − 600 leaves 300 s, so at 299 s nothing may have shown yet.
        looper.idleFor(Duration.ofSeconds(299))
        assertTrue(shown.isEmpty())
        // 0L is the read default here, so this proves the time has not been written yet.
        assertEquals(0L, preferences.getLong("last_reality_check_time", 0L))

        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, shown.size)
        assertEquals(12.5, shown[0].first, 0.0)
        // The minutes come from the wall clock since the start command: 600 s and what the test took.
        assertTrue(shown[0].second in 10..11)
        // Only a positive value is required, since the stored time comes from the clock.
        assertTrue(preferences.getLong("last_reality_check_time", 0L) > 0L)
    }
}
