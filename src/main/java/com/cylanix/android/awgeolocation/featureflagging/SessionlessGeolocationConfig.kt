/*
 * Converts a GeolocationConfig to and from a copy that keeps only its auth token, environment,
 * country and app domain, so a round trip loses the session.
 */
package com.cylanix.android.awgeolocation.featureflagging

import com.cylanix.android.awgeolocation.api.AppDomain
import com.cylanix.android.awgeolocation.api.Country
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.config.GeolocationConfig

/**
 * A snapshot of a GeolocationConfig without its session, as the state manager keeps it.
 */
data class SessionlessGeolocationConfig(
    val clientAuthToken: String,
    val environment: Environment,
    val country: Country,
    val appDomain: AppDomain,
) {
    /**
     * The fifth argument, the session, is always null here.
     */
    fun toGeolocationConfig() = GeolocationConfig(clientAuthToken, environment, country, appDomain, null)
}

/**
 * Drops the config's session and keeps its other four fields.
 */
fun GeolocationConfig.toSessionlessGeolocationConfig() =
    SessionlessGeolocationConfig(clientAuthToken, environment, country, appDomain)
