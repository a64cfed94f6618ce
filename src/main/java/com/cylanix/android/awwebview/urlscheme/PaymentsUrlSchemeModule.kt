/*
 * Routes the methods of the payments url scheme module. One method launches a Trustly lightbox,
 * but only after its base64 data decodes to valid JSON. The other completes a top-up: it is gated
 * by a build flag and passes the parsed new balance to the hosting web view's callback. Each call
 * returns a UrlSchemeResult, and a failure names the method and the offending parameters.
 */
package com.cylanix.android.awwebview.urlscheme

import io.ktor.util.decodeBase64String
import com.cylanix.android.awwebview.BuildConfig
import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.tools.isValidJson
import com.cylanix.android.awwebview.trustly.ITrustlyUseCase
import java.lang.ref.WeakReference

/**
 * @param trustlyUseCase An instance of [ITrustlyUseCase] that is used to handle Trustly related functionality.
 * @param webView A [WeakReference] of the [IAWWebView] that is hosting this url scheme module.
 */
internal class PaymentsUrlSchemeModule(
    private val trustlyUseCase: ITrustlyUseCase,
    private val webView: WeakReference<IAWWebView>
) : IUrlSchemeModule {

    override val identifier: String = "payments"

    private val version = 1
    private val launchTrustlyLightboxMethod = "launch-trustly-lightbox"
    private val dataParam = "data"
    private val callbackPathParam = "callbackPath"
    private val topUpMethod = "top-up-complete"
    private val newBalanceParam = "newBalance"

    /**
     * Both parameters must be present before anything else is checked. A blank, undecodable or
     * non-JSON data value is reported as invalid data, while the callback path is passed on
     * without any check.
     */
    override fun handle(method: String, queryParams: Map<String, String>): UrlSchemeResult =
        when (method) {
            launchTrustlyLightboxMethod -> {
                val data = queryParams[dataParam]
                val callback = queryParams[callbackPathParam]

                if (data != null && callback != null) {
                    if (data.isNotBlank()) {
                        try {
                            // Any IllegalArgumentException raised while decoding or validating is
                            // caught below and reported as invalid data rather than propagated.
                            data.decodeBase64String().let {
                                if (it.isValidJson()) {
                                    trustlyUseCase.launchLightbox(
                                        callbackPath = callback,
                                        encodedTrustlyDepoisitUrl = it
                                    )
                                    UrlSchemeResult.Success
                                } else {
                                    invalidQueryParams()
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            invalidQueryParams()
                        }
                    } else {
                        invalidQueryParams()
                    }
                } else {
                    missingQueryParams(data, callback)
                }
            }
            topUpMethod -> {
                // When the build flag is off, the method is reported as not found, exactly as an
                // unknown method would be.
                if (BuildConfig.TOP_UP_FUNDS_ENABLED) {
                    handleTopUpMethod(queryParams)
                } else {
                    UrlSchemeResult.Failure.MethodNotFound(method)
                }
            }
            else -> {
                UrlSchemeResult.Failure.MethodNotFound(method)
            }
        }

    /**
     * There are three outcomes: a missing key gives MissingQueryParams, a value that does not
     * parse as a Double (for example "abc") gives InvalidQueryParams, and "12.5" is forwarded as
     * 12.5.
     */
    private fun handleTopUpMethod(queryParams: Map<String, String>): UrlSchemeResult {
        if (queryParams.containsKey(newBalanceParam)) {
            val newBalance = queryParams[newBalanceParam]?.toDoubleOrNull()

            if (newBalance != null) {
                // If the web view has been released or has no callback, the call is skipped but
                // Success is still returned.
                webView.get()?.callback?.topUpComplete(newBalance)

                return UrlSchemeResult.Success
            }
        } else {
            return UrlSchemeResult.Failure.MissingQueryParams(topUpMethod, listOf(newBalanceParam))
        }

        return UrlSchemeResult.Failure.InvalidQueryParams(topUpMethod, listOf(newBalanceParam))
    }

    /**
     * Names only the data parameter, because the callback path is never validated.
     */
    private fun invalidQueryParams() =
        UrlSchemeResult.Failure.InvalidQueryParams(launchTrustlyLightboxMethod, listOf(dataParam))

    private fun missingQueryParams(data: String?, callback: String?) =
        UrlSchemeResult.Failure.MissingQueryParams(
            launchTrustlyLightboxMethod,
            mutableListOf<String>().apply {
                // Adds a name only when its value is null, so for data null and callback "x" the
                // list is [data].
                data ?: add(dataParam)
                callback ?: add(callbackPathParam)
            }
        )
}
