package com.cylanix.android.awgeolocation

import com.cylanix.android.awgeolocation.config.GeolocationConfig

interface IAWGeolocation {

    /**
     * Begin the process of locating the user.
     */
    fun locateUser(reason: String, force: Boolean = false)

    /**
     * Provide callback for AWGeolocation to communicate results with.
     */
    fun setCallback(callback: IAWGeolocationCallback)

    /**
     * Provide configuration for AWGeolocation to use.
     */
    fun setConfig(config: GeolocationConfig): Boolean
}
