/*
 * Builds an EditTextSummaryPreference with a null attribute set and checks that performClick
 * reaches its click listener exactly once.
 */
package com.cylanix.android.awsdkutils.preferencelib

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditTextSummaryPreferenceTest {
    @Test
    fun aTapOnAPreferenceInflatedWithoutAttributesReachesItsClickListener() {
        val preference = EditTextSummaryPreference(RuntimeEnvironment.getApplication(), null)
        var clicks = 0
        // The listener counts each call and returns true.
        preference.setOnPreferenceClickListener { clicks++; true }

        preference.performClick()

        assertEquals(1, clicks)
    }
}
