package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

/**
 * Told that the server processed the user's labor history; failures go to onError.
 */
interface ProcessLaborHistoryListener : BaseListener {
    fun onLaborHistoryProcessed(response: ResponseSuccess)
}
