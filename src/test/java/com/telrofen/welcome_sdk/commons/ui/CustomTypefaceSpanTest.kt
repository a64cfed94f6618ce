/*
 * Checks that CustomTypefaceSpan sets its typeface on the paint in both the measure pass and the
 * draw pass, so text is sized and painted with one font.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.graphics.Typeface
import android.text.TextPaint
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTypefaceSpanTest {

    @Test
    fun measuredAndDrawnTextTakesTheSpansTypeface() {
        val span = CustomTypefaceSpan(Typeface.MONOSPACE)
        val measured = TextPaint()
        val drawn = TextPaint()

        span.updateMeasureState(measured)
        span.updateDrawState(drawn)

        assertSame(Typeface.MONOSPACE, measured.typeface)
        assertSame(Typeface.MONOSPACE, drawn.typeface)
    }
}
