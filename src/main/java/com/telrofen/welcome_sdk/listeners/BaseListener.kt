package com.telrofen.welcome_sdk.listeners

/**
 * The callbacks every module listener of the SDK has: a critical error, or the user leaving the flow.
 */
interface BaseListener {
    fun onError(error: Throwable)

    fun onUserCancelled()
}
