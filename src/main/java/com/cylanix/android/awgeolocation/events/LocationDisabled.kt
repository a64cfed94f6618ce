package com.cylanix.android.awgeolocation.events

import com.velvetec.client.IVelveTecClient

/**
 * An event to signify that one or more `LocationServiceType`s are disabled on the device.
 *
 * @property serviceTypes The set of `LocationServiceType`s that have been detected as disabled.
 *
 */
data class LocationDisabled(
    val serviceTypes: Set<IVelveTecClient.LocationServiceType>?
)
