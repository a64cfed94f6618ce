/*
 * Classifies an OkHttp response into a GeoUtilsAuthStatus by checking for code 401 and then the
 * scheme prefix of its WWW-Authenticate header.
 */
package com.cylanix.android.awgeolocation.utils

import app.eventbus2.EventBusBase

import okhttp3.Response

class GeoUtilsAuthStatusChecker(val bus: EventBusBase) {
    companion object {
        @JvmStatic
        fun create(bus: EventBusBase): GeoUtilsAuthStatusChecker {
            return GeoUtilsAuthStatusChecker(bus)
        }
    }

    fun checkResponseAuthStatus(response: Response?): GeoUtilsAuthStatus {
        // A null response or any non-401 code, including 403 or 500, counts as AUTHORIZED.
        return if (response?.code == 401) {
            // "Basic realm=x" gives CLIENT_TOKEN_INVALID and "FDToken ..." gives
            // USER_TOKEN_INVALID; a missing or other header gives UNAUTHORIZED, and the match is
            // case-sensitive.
            if (response.header("WWW-Authenticate")?.startsWith("Basic") == true) {
                GeoUtilsAuthStatus.CLIENT_TOKEN_INVALID
            } else if (response.header("WWW-Authenticate")?.startsWith("FDToken") == true) {
                GeoUtilsAuthStatus.USER_TOKEN_INVALID
            } else {
                GeoUtilsAuthStatus.UNAUTHORIZED
            }
        } else {
            GeoUtilsAuthStatus.AUTHORIZED
        }
    }
}
