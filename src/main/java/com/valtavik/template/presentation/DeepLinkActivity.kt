/*
 * Receives an incoming link URI, routes it, logs the outcome and closes itself without setting any
 * layout. A URI equal to the refer_url string is forwarded to MainActivity. A URI containing the
 * wallet deposit callback path goes to the link handler's handleLink, and every other URI goes to
 * the CoreDeepLinks object resolved from the core IoC container. Every path ends in finish().
 */
package com.valtavik.template.presentation

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.bridge2.AppListener
import app.casino.GameAnalytics
import app.casino.GameAnalytics.Companion.logInfo
import app.deeplinks.ICoreDeepLinks
import app.deeplinks.impl.CoreDeepLinks
import app.session3.LinkHandler as TrustlyLinkHandler
import ioc.IocProvider
import com.valtavik.template.CasinoApp
import com.mohegan.casino.R
import app.di.AppInjector as AppContainer

/**
 * Used for app deep links.
 */
class DeepLinkActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate, before any logging call reads it.
     */
    lateinit var datadogLogger: GameAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CasinoApp.instance
        this.datadogLogger = AppContainer.getComponent().datadogLogger()

        // A null intent skips all routing and logging and falls through to finish(). A null data
        // URI reaches the run block below instead.
        intent?.let { context ->
            context.data?.let { uri ->
                if (uri.toString() == getString(R.string.refer_url)) {
                    startActivity(
                        Intent(this, MainActivity::class.java)
                            .apply {
                            putExtra("argUrl", uri.toString())
                        }
                        )
                    finish()
                    return
                }
                // Fetched before the branch, so it is read even for URIs that never reach
                // handleLink.
                val appLinkHandlerTrustly = TrustlyLinkHandler.instance.value

                val uriString = uri.toString()

                // One tag map, with feature set, is shared by both log calls in this method.
                val map = mutableMapOf<String, String>()
                            map["feature"] = "Trustly"
                this.datadogLogger.log(
                    "Trustly deeplink Lakeshore AppLinkHandler - handle function url: $uriString.",
                    null,
                    map)

                when {
                    uriString.isEmpty() || !uriString.contains("/wallet/deposit/trustly-callback") -> {
                        AppListener.logDebug("AppLinkHandler", "Trustly - url empty or not containing trustly callback")
                        this.datadogLogger.logInfo("Trustly deeplink Lakeshore AppLinkHandler - url empty or not containing trustly callback")
                        // The app's other links go to the routes registered on CoreIoC (the account flows' pages).
                        (IocProvider.coreIoC().resolve(ICoreDeepLinks::class.java) as? CoreDeepLinks)?.handle(uriString)
                    }

                    else -> {
                        // The boolean result is only logged, and neither outcome triggers further
                        // routing here.
                        val isHandling = appLinkHandlerTrustly.trustlyHandler.handleLink(uriString)

                        this.datadogLogger.log(
                            "Trustly deeplink Lakeshore AppLinkHandler - isHandling: $isHandling.",
                            null,
                            map)

                        when (isHandling) {
                            true -> AppListener.logDebug("AppLinkHandler", "Trustly lib is handling this, do nothing")
                            else -> AppListener.logDebug("AppLinkHandler", "Trustly lib is not handling this, handle the deeplink yourself")
                        }
                    }
                }

                this.datadogLogger.logInfo("Trustly integration DeepLinkActivity Lakeshore - data: $uri.")
            } ?: run {
                this.datadogLogger.logInfo("Trustly integration DeepLinkActivity Lakeshore - data is NULL.")
            }
        }
        // Reached on every path except refer_url, which finishes and returns earlier.
        finish()
    }
}
