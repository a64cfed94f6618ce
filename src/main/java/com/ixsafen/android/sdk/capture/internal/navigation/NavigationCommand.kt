package com.ixsafen.android.sdk.capture.internal.navigation

/**
 * One step of the capture flow's screen navigation.
 */
fun interface NavigationCommand {
    fun execute()
}
