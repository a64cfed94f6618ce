/*
 * Checks two rules FDButton keeps when it is built from an XML attribute set under Robolectric: a
 * caption attribute joins the text on a second line in upper case, and setting both icon
 * attributes at once makes construction fail.
 */
package com.cylanix.formation

import com.cylanix.formation.views.components.FDButton
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FDButtonTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun captionFromStyleableAttributeIsAddedUppercasedOnASecondLine() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "Bet")
            .addAttribute(R.attr.FDButton_00, "now")
            .build()

        val button = FDButton(context, attrs)

        assertEquals("Bet\nNOW", button.text.toString())
    }

    @Test
    fun leadingAndTrailingIconTogetherAreRejected() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.FDButton_04, "@drawable/check_medium")
            .addAttribute(R.attr.FDButton_05, "@drawable/check_medium")
            .build()

        // Both attributes get the same drawable. The check fails inside the constructor, so no
        // button exists to inspect afterwards.
        assertThrows(IllegalStateException::class.java) { FDButton(context, attrs) }
    }
}
