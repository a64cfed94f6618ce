/*
 * Checks that two separately built ViewEvent.ClickEvent instances are equal and hash alike,
 * because a hash set keeps only one of them.
 */
package com.telrofen.welcome_sdk.commons.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewEventTest {

    @Test
    fun equalClickEventsAreOneEntryOfAHashSet() {
        val events = hashSetOf(ViewEvent.ClickEvent(), ViewEvent.ClickEvent())

        assertEquals(1, events.size)
    }
}
