package com.cylanix.android.awgeolocation.permissions

/**
 * The device state a geolocation needs: location on, location permissions, and whether the user
 * denied them for good.
 */
interface IAppStateProvider {
    fun areLocationPermissionsDeniedPermanently(): Boolean

    fun setLocationPermissionsDeniedPermanently(value: Boolean)

    fun hasLocationOn(): Boolean

    fun hasLocationPermissions(): Boolean

    fun hasLocationServicesAndLocationPermissions(): Boolean

    fun hasReadStoragePermission(): Boolean
}
