package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud

/**
 * Told the outcome of the SDK's antifraud check (whether fraud was detected); failures go to onError.
 */
interface AntifraudListener : BaseListener {
    fun onAntifraudResponse(response: ResponseAntifraud)
}
