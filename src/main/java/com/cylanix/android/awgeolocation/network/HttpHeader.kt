/*
 * Collects the HTTP header names the networking code uses, as compile-time string constants.
 */
package com.cylanix.android.awgeolocation.network

object HttpHeader {
    const val Authorization = "Authorization"
    const val WWWAuthenticate = "WWW-Authenticate"
    const val Connection = "Connection"
    const val AuthToken = "X-Auth-Token"
    const val ContentType = "Content-Type"
}
