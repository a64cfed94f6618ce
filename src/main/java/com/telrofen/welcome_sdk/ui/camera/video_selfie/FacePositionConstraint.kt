package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.graphics.RectF

/**
 * The area a face (or an ID) has to stay in on the video selfie's recording screen, in layout pixels. It is
 * built from a view's bounds and then brought from the view's coordinates into the camera preview's.
 */
class FacePositionConstraint(left: Int, top: Int, right: Int, bottom: Int) {
    val rect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

    /** Scales the area by [scale] around its horizontal centre and the point at [verticalBias] of its height. */
    fun scaleWithVerticalBias(scale: Float, verticalBias: Float) {
        val centerX = rect.centerX()
        val pivotY = rect.top + rect.height() * verticalBias
        rect.set(
            centerX + (rect.left - centerX) * scale,
            pivotY + (rect.top - pivotY) * scale,
            centerX + (rect.right - centerX) * scale,
            pivotY + (rect.bottom - pivotY) * scale,
        )
    }

    fun offsetBy(dx: Float, dy: Float) {
        rect.offset(dx, dy)
    }

    /** Scales the area's coordinates by [scale] from the origin. */
    fun scaleFromOrigin(scale: Float) {
        rect.set(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale)
    }
}
