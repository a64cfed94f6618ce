/*
 * Supplies the xpoint client key, fetched once through a blocking Retrofit call and cached in
 * memory until cleared. A failed, blank or throwing request falls back to a fixed key chosen by
 * environment, and that key is cached too.
 */
package com.cylanix.android.awgeolocation.xpoint

import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.retrofit.ErrorBody
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper
import com.cylanix.android.awgeolocation.retrofit.isSuccessfulWithBody
import com.cylanix.android.awgeolocation.store.ICallbackStore

import retrofit2.Response

internal class XpointClientKeyFetcher(
    private val retrofit: RetrofitWrapper,
    private val callbackStore: ICallbackStore
) : IXpointClientKeyFetcher {

    internal var xpointClientKey: String? = null

    override fun clearXpClientKey() {
        xpointClientKey = null
        callbackStore.callback?.logEvent("XP Key cleared")
    }

    override fun getXpClientKey(config: GeolocationConfig): String {
        // Because the fallback key is cached as well, a failed fetch is not retried until
        // clearXpClientKey resets the field.
        return xpointClientKey ?: retrieveClientKey(config).also { xpointClientKey = it }
    }

    internal fun getXpointClientKeyFromBuildConfig(config: GeolocationConfig): String {
        // Prod gets its own key, and every other environment uses the stage key.
        return if (config.environment == Environment.Prod) {
            "<XPOINT_PROD_CLIENT_KEY>"
        } else {
            "<XPOINT_STAGE_CLIENT_KEY>"
        }
    }

    internal fun retrieveClientKey(config: GeolocationConfig): String {
        callbackStore.callback?.logEvent("Getting XP key from API")
        val call = retrofit.create(IXpointKeyApi::class.java).getXpClientKey()
        return try {
            // execute() runs the request synchronously on the calling thread.
            val response: Response<XpointKeyData> = call.execute()
            val body = response.body()
            // A blank key counts as a failure, just like a missing body or an error status.
            if (response.isSuccessfulWithBody() && body != null && body.xpointKey.isNotBlank()) {
                callbackStore.callback?.logEvent("Received XP key from API")
                return body.xpointKey
            }

            // This logs only when the error body parses, and the environment key is returned
            // either way.
            ErrorBody.parse(response.errorBody()?.string())?.let {
                callbackStore.callback?.logEvent(
                    "Failed to get XP key from API with ${it.error?.code} and ${it.error?.message}"
                )
            }

            getXpointClientKeyFromBuildConfig(config)
        } catch (ex: Exception) {
            callbackStore.callback?.logEvent(
                "Failed to get XP key from API with exception ${ex.message}"
            )
            getXpointClientKeyFromBuildConfig(config)
        }
    }
}
