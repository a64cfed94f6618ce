package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Draws the block into a new saved layer of the native canvas.
 *
 * After the block is invoked, the canvas is restored to the state it had before the layer was saved.
 */
fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    val nativeCanvas = drawContext.canvas.nativeCanvas
    val count = nativeCanvas.saveLayer(null, null)
    block()
    nativeCanvas.restoreToCount(count)
}
