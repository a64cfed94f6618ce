/*
 * Receives calls from page JavaScript in a WebView and forwards a fixed set of analytics events to
 * the web app as Apptentive events. logEvent parses the JSON data string and maps it to an event
 * type through AnalyticsEventParser. Each of five recognized types produces one named event, and
 * every other type is ignored. The session and user-data calls only write debug logs.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import app.events.ApptentiveEvent
import app.bridge2.AppListener
import app.casino.AnalyticsEventParser
import app.casino.AnalyticsEvent as AnalyticsEventType
import app.casino.settings.CasinoSettingsStore
import com.valtavik.template.presentation.webView.CasinoWebApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class CasinoWebInterface(
    private val webApp: CasinoWebApp,
    casinoConfig: CasinoSettingsStore,
) {
    private val analytics = AnalyticsEventParser(casinoConfig)

    /**
     * The annotation exposes this method to page script. The WebView calls it on a background
     * thread, not the main thread.
     */
    @JavascriptInterface
    fun logEvent(eventName: String, data: String, vendorTag: String) {
        // The data must be a JSON object. Malformed text or a non-object value throws here, before
        // anything is logged.
        val eventTypeObj: JsonObject = JsonParser().parse(data).asJsonObject
        // The event type comes only from the parsed data. eventName appears only in the debug
        // line.
        val eventType = AnalyticsEventParser.parse(eventTypeObj)
        AppListener.logDebug("AW logEvent called $eventName")
        when (eventType) {
            AnalyticsEventType.RESPONSIBLE_GAMING_SET_TIME_LIMIT -> {
                webApp.logApptentiveEvent(
                    ApptentiveEvent("Responsible Gaming - Set Time Limit", null)
                )
            }
            AnalyticsEventType.BACK_FROM_RESPONSIBLE_GAMING -> {
                webApp.logApptentiveEvent(
                    ApptentiveEvent("Back Button from Responsible Gaming", null)
                )
            }
            AnalyticsEventType.DEPOSIT -> {
                webApp.logApptentiveEvent(
                    ApptentiveEvent("Deposit", null)
                )
            }
            AnalyticsEventType.WITHDRAWAL -> {
                webApp.logApptentiveEvent(
                    ApptentiveEvent("Withdrawal", null)
                )
            }
            AnalyticsEventType.LOGIN -> {
                webApp.logApptentiveEvent(
                    ApptentiveEvent("Login", null)
                )
            }
            else -> {}
        }
    }

    @JavascriptInterface
    fun sessionChanged(session: String) {
        AppListener.logDebug("AW sessionChanged called$session")
    }

    @JavascriptInterface
    fun setUserData(userData: String) {
        AppListener.logDebug("AW setUserData called: $userData")
    }
}
