package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for the ID processing call: its outcome (IncodeWelcome.handleIdProcessResult); failures go to onError.
 */
interface IdProcessListener : BaseListener {
    fun onIdProcessed(result: processing.ProcessResult)
}
