/*
 * A no-argument action that vibrates for 10 ms through the deprecated duration-only vibrate call.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Vibrator

internal class VibrateDefault(private val vibrator: Vibrator) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() = vibrator.vibrate(10)
}
