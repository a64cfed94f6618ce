package com.cylanix.android.awgeolocation.xpoint

import com.cylanix.android.awgeolocation.config.GeolocationConfig

/**
 * Get client key for xpoint
 */
interface IXpointClientKeyFetcher {
    /**
     * Clear out xpoint key so it can retrieved again
     */
    fun clearXpClientKey()

    /**
     * Returns the client key for xpoint. This is typically fetched using [IXpointKeyApi] or falls back to a built-in key
     */
    fun getXpClientKey(config: GeolocationConfig): String
}
