/*
 * Turns a web app analytics JSON event into an AnalyticsEvent and picks the account web app's
 * domain and environment. parse is static. It checks "gaEventAction" first and otherwise falls
 * back to a page-load match. Any exception during matching yields UNKNOWN and is reported through
 * AppListener.
 */
package app.casino

import app.bridge2.AppListener
import app.casino.AnalyticsEvent.*
import app.casino.settings.CasinoSettingsStore
import app.session4.currentBrand
import com.cylanix.android.awwebview.types.AWAppDomain
import com.cylanix.android.awwebview.types.AWEnvironment
import com.google.gson.JsonObject
import domain.Brand

class AnalyticsEventParser() {
    constructor(casinoConfig: CasinoSettingsStore) : this()

    /** The account web app's product: the brand follows the application id (currentBrand). */
    fun appDomain(): AWAppDomain =
        if (currentBrand() == Brand.CylaNix) AWAppDomain.Casino else AWAppDomain.MoheganSunCasino

    /** The account web app's environment for the casino web app at [webAppUrl], as environmentFor picks it. */
    fun environment(webAppUrl: String): AWEnvironment = when {
        // Substring checks run in order, so a URL that contains both "qa" and "cert" resolves to
        // Cert, not QA.
        webAppUrl.contains("cert") || webAppUrl.contains("devstack") -> AWEnvironment.Cert
        webAppUrl.contains("qa") -> AWEnvironment.QA
        else -> AWEnvironment.Prod
    }

    companion object {
        @JvmStatic
        fun parse(event: JsonObject?): AnalyticsEvent = if (event == null) UNKNOWN else try {
            // When "gaEventAction" is present, only that field decides the result, and an action
            // with no exact match gives UNKNOWN.
            if (event.has("gaEventAction")) when (event.get("gaEventAction").asString) {
                "login success" -> LOGIN
                "deposit success" -> DEPOSIT
                "withdrawal success" -> WITHDRAWAL
                "user limit applied" -> RESPONSIBLE_GAMING_SET_TIME_LIMIT
                else -> UNKNOWN
            } else when {
                // All three fields must match exactly. If a field is absent, the lookup yields
                // null and asString throws, which lands in the catch and returns UNKNOWN.
                event["event"].asString == "ga_pageload" &&
                    event["pageTitle"].asString == "Responsible Gaming" &&
                    event["pagePath"].asString == "/account" -> BACK_FROM_RESPONSIBLE_GAMING
                else -> UNKNOWN
            }
        } catch (t: Exception) {
            // The catch still returns UNKNOWN, and apply reports the exception as a side effect
            // first.
            UNKNOWN.apply {
                AppListener.reportException(t)
            }
        }
    }
}
