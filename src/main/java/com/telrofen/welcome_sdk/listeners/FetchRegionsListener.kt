package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions

/**
 * Told the regions the server offers; failures go to onError.
 */
interface FetchRegionsListener : BaseListener {
    fun onRegionsFetched(response: ResponseRegions)
}
