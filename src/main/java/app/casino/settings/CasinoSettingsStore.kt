package app.casino.settings

import android.content.Context
import com.valtavik.template.model.SiftConfig
import com.mohegan.casino.R
import app.casino.PreferencesHolder
import app.lobby3.SingleLiveEvent
import app.cookies.CookieManager2

/** Reads and writes casino settings, including debug overrides, from the app preferences. */
class CasinoSettingsStore(@JvmField val context: Context, @JvmField val casinoCookieManager: CookieManager2) {
    @JvmField val prefs = PreferencesHolder(context)
    @JvmField val sessionHelper = SingleLiveEvent()

    @JvmField var siftConfig: SiftConfig? = null

    val state: String
        get() {
            // A missing value gives an empty string; lowercase uses the root locale, so
            // comparisons ignore case.
            return prefs.preferences.getString("state", "")?.lowercase() ?: ""
        }

    fun setIgtPrisatiaEndpoint(endpoint: String) {
        prefs.preferences.edit().putString("igt_prisatia_endpoint", endpoint).apply()
    }

    fun getWebAppUrl(): String {
        val url = prefs.preferences.getString("debugWebAppUrl", "")
        // The debug override wins only when non-empty; an empty stored value falls back to the
        // bundled resource.
        return if (!url.isNullOrEmpty()) url else context.getString(R.string.web_app_url)
    }

    fun isExperienceV3Enabled(): Boolean {
        return prefs.preferences.getBoolean("experienceV3", false)
    }

    /**
     * Unlike getWebAppUrl, an empty stored override is returned as is; the resource is used only
     * when the key is absent.
     */
    fun getFdBaseUrl(): String {
        return prefs.preferences.getString("debugFDBaseUrl", prefs.context.getString(R.string.fd_base_url)) ?:
                context.getString(R.string.fd_base_url)
    }

    fun isAwSdkEnabled(): Boolean {
        // Defaults to enabled when never set, unlike experienceV3, which defaults to off.
        return prefs.preferences.getBoolean("awSDK", true)
    }

}
