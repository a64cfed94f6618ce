package com.cylanix.android.awgeolocation.xpoint

import com.cylanix.android.awgeolocation.config.ProductArea

/**
 * Manager to start or stop xpoint
 */
interface IXpointManager {

    /**
     * Starts xpoint with the region and session provided
     */
    fun startXpoint(region: String, sessionId: String, productArea: ProductArea)

    /**
     * Stops xpoint
     */
    fun stopXpoint()

    /**
     * Returns whether or not xpoint is active
     */
    fun isXpActive(): Boolean

    /**
     * Clears the xpoint client key that is persisted
     */
    fun clearXpKey()
}
