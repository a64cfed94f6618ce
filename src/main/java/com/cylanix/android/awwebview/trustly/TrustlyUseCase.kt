package com.cylanix.android.awwebview.trustly

import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.IConfigProvider
import com.cylanix.android.awwebview.tools.UrlObject
import com.cylanix.android.awwebview.types.AWEnvironment
import io.ktor.util.encodeBase64
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.net.URLEncoder

internal class TrustlyUseCase(
    private val configProvider: IConfigProvider,
    private val activityPresenter: ILightboxActivityPresenter,
    private val webView: WeakReference<IAWWebView>
): ITrustlyUseCase {

    /**
     * Sets this as the instance that [LightboxActivity] can notify upon completion
     */
    init {
        // Each new instance replaces the static reference, so only the latest one receives
        // completion and choose-account calls.
        instance = this
    }

    private var previousTrustlyInfo: Pair<MutableMap<String, String>, String>? = null

    private fun constructCallbackUrl(): String {
        return UrlObject.parse(
            urlString = configProvider.config?.callbackUrl?.trim() ?: ""
        ).apply {
            pathComponent = "wallet/deposit/trustly-callback"
        }.toString()
    }

    private fun parseJsonToDataMap(data: String): MutableMap<String, String> {
        // Invalid JSON throws here. Non-string values are stored in their string form.
        val trustlyObject = JSONObject(data)
        val dataMap = mutableMapOf<String, String>()
        trustlyObject.keys().forEach { key ->
            dataMap[key] = trustlyObject.getString(key)
        }
        return dataMap
    }

    override fun launchLightbox(
        callbackPath: String,
        data: String
    ) {
        val dataMap = parseJsonToDataMap(data)
        // Stored before the env and urlScheme writes. Because it is the same map, a later
        // proceedToChooseAccount presents those entries too.
        previousTrustlyInfo = Pair(dataMap, callbackPath)

        // Check env
        if (configProvider.config?.environment != AWEnvironment.Prod) {
            dataMap["env"] = "sandbox"
        }
        // Add urlScheme for callback
        dataMap["metadata.urlScheme"] = constructCallbackUrl()

        activityPresenter.present(
            dataMap = dataMap,
            isProceedToChooseAccount = false
        )
    }

    /**
     * Notify the instance of the [TrustlyUseCase] of a completion
     */
    fun notifyCompletion(success: Boolean, data: Map<String, String>) {
        // Does nothing if launchLightbox has not run on this instance.
        previousTrustlyInfo?.also {
            val callbackPath = it.second

            // Construct a URL to navigate towards
            val configProvider = configProvider.config
            // Without a config, no navigation happens. For example, callbackPath
            // "%2Fwallet%2Fdone%2F" decodes to "/wallet/done/" and becomes
            // "<scheme>://<host>/wallet/done".
            val dataUrl = configProvider?.let { config ->
                val scheme = config.environment.getScheme(customUrl = config.customEnvWeb)
                val baseUrl = config.domain.getHost(
                    environment = config.environment,
                    region = config.region,
                    country = config.country,
                    devStackName = config.devStackName,
                    customUrl = config.customEnvWeb
                )

                "$scheme://$baseUrl/${URLDecoder.decode(callbackPath, "UTF-8").trimStart('/').trimEnd('/')}"
            } ?: return@also

            // Add additional query params to the constructed url
            val finalDataMap = mutableMapOf<String, String>().apply {
                val dataJson = JSONObject(data)
                // Query values are URL encoded when joined. The data value is the Base64 of
                // the JSON text.
                val encodedData = dataJson.toString().encodeBase64()
                this["success"] = "$success"
                this["data"] = encodedData
            }

            // Construct query params exploded from the map
            val queryParams = finalDataMap
                .map { entry -> "${entry.key}=${URLEncoder.encode(entry.value, "UTF-8")}" }
                .joinToString("&")

            // Build final url and navigate inside the AWWebView
            val path = "$dataUrl?$queryParams"
            // The web view is held weakly, so if it is gone the result is dropped.
            webView.get()?.navigateToUrl(url = path)
        }
    }

    /**
     * Notify the [ILightboxActivityPresenter] of a "choose account" action.
     */
    fun proceedToChooseAccount() {
        previousTrustlyInfo?.also {
            // Re-presents the map stored by the last launch, including its env and urlScheme
            // entries.
            val dataMap = it.first
            activityPresenter.present(
                dataMap = dataMap,
                isProceedToChooseAccount = true
            )
        }
    }

    /**
     * Static companion object that will allow outside access to the singleton instance.
     */
    companion object {

        /**
         * Singleton instance that gets set on [TrustlyUseCase.init].
         */
        private var instance: TrustlyUseCase? = null

        /**
         * Notify the instance of the [TrustlyUseCase] of a completion
         *
         * @param success Boolean value on whether this was successful or not
         * @param data the data dictionary that was parsed during the transaction
         */
        internal fun notifyInstanceOfCompletion(success: Boolean, data: Map<String, String>) {
            // Does nothing if no TrustlyUseCase has been created yet.
            instance?.notifyCompletion(success, data)
        }

        /**
         * Notify the instance of the [TrustlyUseCase] of a "choose account" action.
         */
        internal fun proceedToChooseAccount() {
            instance?.proceedToChooseAccount()
        }
    }
}
