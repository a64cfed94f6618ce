/*
 * Outcomes GeoUtilsAuthStatusChecker returns after inspecting an HTTP response.
 */
package com.cylanix.android.awgeolocation.utils

enum class GeoUtilsAuthStatus {
    AUTHORIZED, CLIENT_TOKEN_INVALID, USER_TOKEN_INVALID, UNAUTHORIZED
}
