/*
 * Defines the closed set of geolocation failures, each passing a numeric code to the base class.
 * Api derives its code from the API error's auth status, and VelveTec from the wrapped failure.
 * All other cases use constants, and the codes are not unique: 700 and 703 each belong to two
 * cases.
 */
package com.cylanix.android.awgeolocation.callbackdata

import com.cylanix.android.awgeolocation.events.VelveTecFailure
import com.cylanix.android.awgeolocation.events.GeolocationAPIError
import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatus

sealed class GeolocationError(val code: Int) : IAttributeProvider {

    data class Api(val error: GeolocationAPIError) : GeolocationError(
        code = when (error.authStatus) {
            /**
             * A missing auth status maps to 700, the same as AUTHORIZED; because there is no else
             * branch, each new auth status value needs its own arm here.
             */
            GeoUtilsAuthStatus.AUTHORIZED, null -> 700
            GeoUtilsAuthStatus.CLIENT_TOKEN_INVALID -> 704
            GeoUtilsAuthStatus.USER_TOKEN_INVALID -> 714
            GeoUtilsAuthStatus.UNAUTHORIZED -> 703
        }
    )

    data class MissingData(val data: String) : GeolocationError(code = 703)

    class ThresholdLimit(val limit: String) : GeolocationError(code = 713) {
        // Without this override, the default Object toString would print only the class name and
        // hash; the same applies to the other hand-written overrides below.
        override fun toString(): String = "ThresholdLimit(limit='$limit')"
    }

    // Falls back to 600 when the VelveTec failure carries no error
    class VelveTec(val error: VelveTecFailure) : GeolocationError(code = error.error?.code ?: 600) {
        override fun toString(): String = "VelveTec(error=$error)"
    }

    object LocationPermissions : GeolocationError(code = 701)

    object LocationRequest : GeolocationError(code = 700)

    object NoLocationServices : GeolocationError(code = 702)

    object SettingLicense : GeolocationError(code = 705)

    object ServerSentExpiredLicense : GeolocationError(code = 715)

    /**
     * The API error is nullable here, so toString may print error=null.
     */
    class FetchLicenseWithoutRetry(val error: GeolocationAPIError?) : GeolocationError(code = 706) {
        override fun toString(): String = "FetchLicenseWithoutRetry(error=$error)"
    }

    class FetchLicense(val error: GeolocationAPIError?) : GeolocationError(code = 707) {
        override fun toString(): String = "FetchLicense(error=$error)"
    }

    class RefreshLicenseWithoutRetry(val error: GeolocationAPIError?) : GeolocationError(code = 708) {
        override fun toString(): String = "RefreshLicenseWithoutRetry(error=$error)"
    }

    class RefreshLicense(val error: GeolocationAPIError?) : GeolocationError(code = 709) {
        override fun toString(): String = "RefreshLicense(error=$error)"
    }

    class SubmitWithoutRetry(val error: GeolocationAPIError?) : GeolocationError(code = 710) {
        override fun toString(): String = "SubmitWithoutRetry(error=$error)"
    }

    class Submit(val error: GeolocationAPIError?) : GeolocationError(code = 711) {
        override fun toString(): String = "Submit(error=$error)"
    }

    object InProgress : GeolocationError(code = 0)

    /**
     * Only the numeric code is exposed, under errorCode; fields such as limit, data or the wrapped
     * errors stay out of the attribute map.
     */
    override fun getAttributes(): Map<String, Any> {
        return mapOf("errorCode" to code)
    }
}
