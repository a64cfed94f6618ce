/*
 * Exposes logEvent to page JavaScript through @JavascriptInterface. It parses a JSON object string
 * into a parameter map and forwards it to casinoWebApp.trackEvent tagged
 * AnalyticsProvider.Firebase.
 */
package com.valtavik.template.presentation.webView.bridge

import android.webkit.JavascriptInterface
import com.valtavik.template.presentation.webView.CasinoWebApp
import com.google.gson.reflect.TypeToken
import json.GsonHolder
import app.analytics3.AnalyticsProvider

class FirebaseAnalyticsBridgeInterface(private val casinoWebApp: CasinoWebApp) {
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        // An empty string or unparseable JSON both give an empty map, so the event is still
        // tracked without parameters.
        val params = if (jsonParams.isNotEmpty()) {
            try {
                val mapType = object : TypeToken<Map<String?, Any?>?>() {}.type
                val parsed: Map<String, Any> = GsonHolder.gson.value.fromJson(jsonParams, mapType)
                parsed
            } catch (ignore: Exception) {
                emptyMap()
            }
        } else {
            emptyMap()
        }
        casinoWebApp.trackEvent(name, params, AnalyticsProvider.Firebase)
    }
}
