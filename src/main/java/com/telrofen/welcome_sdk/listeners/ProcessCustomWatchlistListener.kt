package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

/**
 * Told that the server checked the user against the custom watchlist; failures go to onError.
 */
interface ProcessCustomWatchlistListener : BaseListener {
    fun onCustomWatchlistProcessed(response: ResponseSuccess)
}
