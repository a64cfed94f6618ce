package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Затемняет весь кадр и вырезает в нём прямоугольник со скруглёнными углами. */
internal fun CameraCaptureFrameGraphicsLambda(
    dimmedLayerColor: Color,
    cornerRadius: Float,
    rectTopLeft: Offset,
    rectSize: Size,
): DrawScope.() -> Unit = {
    drawRect(color = dimmedLayerColor)
    drawRoundRect(
        color = Color.Transparent,
        topLeft = rectTopLeft,
        size = rectSize,
        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        blendMode = BlendMode.SrcIn
    )
}
