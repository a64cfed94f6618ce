package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for the selfie scan: its result, or the error / the user's cancel (BaseListener).
 */
interface SelfieScanListener : BaseListener {
    /** The selfie scan's result (IncodeWelcome.handleSelfieScanResult / handleSelfieScanCompletion). */
    fun onSelfieScanCompleted(result: com.telrofen.welcome_sdk.results.SelfieScanResult)
}
