/*
 * Runs a two-step prefill through MobileAuthClient. The configured environment picks an endpoint,
 * and the client is initialized with session headers. A JSON request then returns the mobile
 * number, and submitAuth sends it together with the SSN. Headers come from getUserSessionData,
 * which reads the current config and the WebView cookie store. They are read again before the
 * second step, so that step sees the cookies current at that moment. Results and errors reach the
 * caller only through the callbacks.
 */
package com.cylanix.android.awwebview.prove

import android.content.Context
import android.webkit.CookieManager

import auth.BasicAuthEncoder

import com.cylanix.android.awwebview.IConfigProvider
import com.cylanix.android.awwebview.tools.CookiesObject
import com.cylanix.android.awwebview.types.AWEnvironment

import app.environments.ApiEndpoint
import app.environments.IgtCertEnvironment.INSTANCE as CertEnvironment
import app.environments.IgtDevEnvironment.INSTANCE as DevEnvironment
import app.environments.NamedKey
import app.environments.ApiEnvironment.INSTANCE as ProdEnvironment
import app.environments.IgtQaEnvironment.INSTANCE as QaEnvironment

import java.lang.ref.WeakReference

import mobileauth.MobileAuthClient

import org.json.JSONObject

/**
 * Implementation of [IProveUseCase].
 * Use this to perform the prefill request and to get prefill response.
 */
internal class ProveUseCase(
    private val context: WeakReference<Context>,
    private val proveManager: MobileAuthClient,
    private val configProvider: IConfigProvider,
    private val cookieManager: CookieManager,
) : IProveUseCase {
    /**
     * onError is passed unchanged to both steps. onSuccess fires only after submitAuth succeeds,
     * and its result is cast to JSONObject.
     */
    override fun prefill(ssn: String, onSuccess: (JSONObject) -> Unit, onError: (String) -> Unit) {
        val config = configProvider.getConfig()
        // A null config falls to the Prod endpoint, the same as an explicit Prod environment.
        val endPoint = when (config?.environment) {
            AWEnvironment.Prod, null -> ProdEnvironment
            AWEnvironment.QA -> QaEnvironment
            AWEnvironment.Dev -> DevEnvironment
            AWEnvironment.Cert -> CertEnvironment

            // This branch reads the config again rather than using config, and a missing stack
            // name becomes an empty string.
            AWEnvironment.DevStack -> {
                NamedKey(
                    name = configProvider.getConfig()?.devStackName.orEmpty()
                )
            }

            // config cannot be null here because its environment matched Custom. Missing API or
            // web URLs become empty strings.
            AWEnvironment.Custom -> {
                ApiEndpoint(
                    api = config.customEnvApi.orEmpty(),
                    web = config.customEnvWeb.orEmpty(),
                )
            }
        }

        // This may be null when no config exists, and it is passed to initialize as is.
        val headers = getUserSessionData()
        proveManager.initialize(context, headers, endPoint)

        // getString throws a JSONException if mobileNumber is absent from the returned JSON.
        proveManager.requestJson(
            onError = onError,
            onSuccess = { proveConfig ->
                val phone = proveConfig.getString("mobileNumber")
                val headers2 = getUserSessionData()

                proveManager.submitAuth(
                    ssn = ssn,
                    phoneNumber = phone,
                    parameters = headers2,
                    onError = onError,
                    onSuccess = { prefillWithData ->
                        onSuccess(prefillWithData as JSONObject)
                    }
                )
            }
        )
    }

    /**
     * Returns null only when there is no config. Otherwise both headers are present, and
     * X-Auth-Token is empty when the cookie domain has no cookies or no token.
     */
    private fun getUserSessionData(): Map<String, String>? {
        val config = configProvider.getConfig()
        return config?.let {
            val url = it.domain.getCookieDomain(
                it.environment,
                it.country,
                it.devStackName
            )

            // Query the CookieManager to retrieve the cookies for the cookie domain and
            // extract the value of the X-Auth-Token cookie
            cookieManager.flush()
            val cookies = cookieManager.getCookie(url)?.let { cookieStr ->
                val houseCookies = CookiesObject.parse(cookieStr)
                // A missing token here yields null, which becomes an empty header value below.
                val token = houseCookies["X-Auth-Token"]
                token
            }

            // Request headers with the client auth token and the session token
            return mapOf(
                "Authorization" to BasicAuthEncoder.encode(it.clientAuthToken.orEmpty()),
                "X-Auth-Token" to (cookies ?: ""),
            )
        }
    }

    companion object
}
