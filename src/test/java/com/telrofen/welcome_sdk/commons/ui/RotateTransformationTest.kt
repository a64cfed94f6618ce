/*
 * Rotates a 4 by 2 bitmap by 90 degrees through RotateTransformation and expects a 2 by 4 result,
 * since a quarter turn swaps width and height.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RotateTransformationTest {

    @Test
    fun quarterTurnSwapsTheImagesWidthAndHeight() {
        val source = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)

        val rotated = RotateTransformation(90f).transform(null, source, 4, 2)

        assertEquals(2, rotated.width)
        assertEquals(4, rotated.height)
    }
}
