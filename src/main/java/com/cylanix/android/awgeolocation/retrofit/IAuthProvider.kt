/*
 * Supplies three kinds of token string through plain accessors.
 */
package com.cylanix.android.awgeolocation.retrofit

interface IAuthProvider {
    fun authToken(): String
    fun basicAuthToken(): String
    fun clientToken(): String
}
