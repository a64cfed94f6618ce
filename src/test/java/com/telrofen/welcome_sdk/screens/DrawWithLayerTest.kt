/*
 * Checks that drawWithLayer runs its block with one extra save level on the canvas and restores it
 * afterwards. It uses a CanvasDrawScope over a 4x4 bitmap.
 */
package com.telrofen.welcome_sdk.screens

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import com.telrofen.welcome_sdk.ui.composables.drawWithLayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawWithLayerTest {

    @Test
    fun blockRunsInsideANewLayerThatIsRestoredAfterwards() {
        val canvas = android.graphics.Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val scope = CanvasDrawScope(Canvas(canvas), Size(4f, 4f))
        val before = canvas.saveCount
        var insideCount = -1

        // The block reads the save count through the scope's canvas, which wraps the same native
        // canvas.
        scope.drawWithLayer { insideCount = drawContext.canvas.nativeCanvas.saveCount }

        // For example, if before is 1, the block sees 2 and the canvas is back at 1 afterwards.
        assertEquals(before + 1, insideCount)
        assertEquals(before, canvas.saveCount)
    }
}
