package app.casino

import app.bridge2.AppListener
import app.casino.AnalyticsEvent.*
import app.casino.settings.CasinoSettingsStore
import com.google.gson.JsonObject

class AnalyticsEventParser() {
    constructor(casinoConfig: CasinoSettingsStore) : this()

    companion object {
        @JvmStatic
        fun parse(event: JsonObject?): AnalyticsEvent = if (event == null) UNKNOWN else try {
            if (event.has("gaEventAction")) when (event.get("gaEventAction").asString) {
                "login success" -> LOGIN
                "deposit success" -> DEPOSIT
                "withdrawal success" -> WITHDRAWAL
                "user limit applied" -> RESPONSIBLE_GAMING_SET_TIME_LIMIT
                else -> UNKNOWN
            } else when {
                // This is reached only when gaEventAction is absent. All three fields must match
                // exactly, and a missing one throws.
                event["event"].asString == "ga_pageload" &&
                    event["pageTitle"].asString == "Responsible Gaming" &&
                    event["pagePath"].asString == "/account" -> BACK_FROM_RESPONSIBLE_GAMING
                else -> UNKNOWN
            }
        } catch (t: Exception) {
            UNKNOWN.apply {
                AppListener.reportException(t)
            }
        }
    }
}
