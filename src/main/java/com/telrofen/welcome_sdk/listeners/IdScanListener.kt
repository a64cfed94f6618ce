package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for the ID scan: its result, or the error / the user's cancel (BaseListener).
 */
interface IdScanListener : BaseListener {
    /** A scanned side's result (IncodeWelcome.handleIdScanResult / deliverIdScanResult). */
    fun onIdScanCompleted(result: com.telrofen.welcome_sdk.results.IdScanResult)
}
