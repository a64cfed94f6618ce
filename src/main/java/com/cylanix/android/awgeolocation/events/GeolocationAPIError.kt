/*
 * Bundles a failed geolocation API call's HTTP code, auth status, parsed error body and exception,
 * and turns them into logging attributes.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.retrofit.ErrorBody
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatus

data class GeolocationAPIError(
    val code: Int?,
    val authStatus: GeoUtilsAuthStatus?,
    val error: ErrorBody?,
    val exception: Throwable?
) : IAttributeProvider {

    override fun getAttributes(): Map<String, Any?> {
        // Values sit under one "failure" key, and the safe calls turn a null code, body or
        // exception into a null value rather than dropping the key.
        return mapOf(
            "failure" to mapOf(
                "httpErrorCode" to code,
                "errorMessage" to error?.error?.message,
                "exceptionDetails" to exception?.toString()
            )
        )
    }
}
