/*
 * Locates a circle centred on a button, relative to its container, from two optional handlers.
 * Call isReady first, because getCircleCoordinates uses non-null assertions that throw if a
 * handler or its position is null.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import geometry.PermissionRequest2
import layout.PageHandler

data class MockDialogLayoutDirections(
    val button: PageHandler? = null,
    val container: PageHandler? = null,
) {
    fun getCircleCoordinates(): MockDialogLayoutDirections.CircleCoordinates {
        // Both positions are mapped from the same origin, so their difference is the button's
        // offset inside the container.
        val coordinates = container?.position()!!.mapOffset(PermissionRequest2.ORIGIN)
        val cancelLayout = button?.position()!!
        val cancelLayoutCoordinates = cancelLayout.mapOffset(PermissionRequest2.ORIGIN)
        val offsetX =
            (PermissionRequest2.getX(cancelLayoutCoordinates) - PermissionRequest2.getX(coordinates))
        val offsetY =
            (PermissionRequest2.getY(cancelLayoutCoordinates) - PermissionRequest2.getY(coordinates))
        // The size is packed into a long: width in the high 32 bits, height in the low 32 bits
        val radius = (cancelLayout.size() and 0xffffffffL).toInt()
        val radiusF = radius.toFloat()
        // Float.SIZE_BITS is 32, so this shift takes the width from the high half. For example,
        // width 100, height 40 and offset (10, 20) give x 20, y 0 and radius 40.
        val xOffset = (cancelLayout.size() shr Float.SIZE_BITS).toDouble().toInt()
        val xOffsetF = xOffset.toFloat()
        val yOffset = (cancelLayout.size() and 0xffffffffL).toInt()
        val yOffsetF = yOffset.toFloat()
        return CircleCoordinates(
            offsetX + (xOffsetF / 2) - radiusF,
            offsetY + (yOffsetF / 2) - radiusF,
            radiusF
        )
    }

    fun isReady(): Boolean = button != null && container != null
            && button.position() != null && container.position() != null

    data class CircleCoordinates(
        val x: Float,
        val y: Float,
        val radius: Float,
    )
}
