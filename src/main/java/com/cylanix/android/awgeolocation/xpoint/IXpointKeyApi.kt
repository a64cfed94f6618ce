/*
 * Retrofit endpoint that fetches the xpoint client key with GET.
 */
package com.cylanix.android.awgeolocation.xpoint

import retrofit2.Call

import retrofit2.http.GET

internal interface IXpointKeyApi {
    @GET("/xpoint/key")
    fun getXpClientKey(): Call<XpointKeyData>
}
