/*
 * Returns the same top margin ratio, 3.6, on every call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object LocalTopMarginRatio1 : () -> Float {
    override fun invoke(): Float = 3.6f
}
