/*
 * Tests the event bus built by EventBusModule under Robolectric. A subscriber marked for the main
 * thread must receive posts on the main looper's thread, and of two delayed posts sharing a key
 * only the last is delivered. Main-thread deliveries run only when the test idles the main looper,
 * so both tests poll through idleUntil.
 */
package com.cylanix.android.awgeolocation

import android.app.Application
import android.os.Looper
import app.eventbus2.Subscribe
import com.cylanix.android.awgeolocation.di.EventBusModule
import com.cylanix.android.awsdkutils.eventbus.ThreadType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventBusTest {

    class MainSubscriber {
        /**
         * Synchronized because delivery may happen on a thread other than the one reading the
         * list.
         */
        val received: MutableList<Pair<String, Thread>> = Collections.synchronizedList(mutableListOf())

        @Subscribe(thread = ThreadType.Main)
        fun onText(text: String) {
            received.add(text to Thread.currentThread())
        }
    }

    class Tick(val n: Int)

    class TickSubscriber {
        val received: MutableList<Int> = Collections.synchronizedList(mutableListOf())

        @Subscribe
        fun onTick(tick: Tick) {
            received.add(tick.n)
        }
    }

    /**
     * Polls for up to 5 s, idling the main looper after each 10 ms sleep; a timeout returns
     * without failing and leaves the assert to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun mainThreadSubscriberGetsPostAfterIdling() {
        val bus = EventBusModule().eventBus
        val subscriber = MainSubscriber()
        bus.register(subscriber)

        bus.post("hello")
        idleUntil { subscriber.received.isNotEmpty() }

        assertEquals(listOf("hello" to Looper.getMainLooper().thread), subscriber.received.toList())
    }

    @Test
    fun twoDelayedPostsWithOneKeyDeliverOnce() {
        val bus = EventBusModule().eventBus
        val subscriber = TickSubscriber()
        bus.register(subscriber)

        bus.postDelayed(Tick(1), "refresh", 200)
        bus.postDelayed(Tick(2), "refresh", 200)
        idleUntil { subscriber.received.isNotEmpty() }
        // Waiting 300 ms after the first delivery, longer than the 200 ms delay, shows that
        // Tick(1) never arrives later.
        Thread.sleep(300)

        assertEquals(listOf(2), subscriber.received.toList())
    }
}
