package app.casino.settings

import android.content.Context
import com.valtavik.template.model.SiftConfig
import com.mohegan.casino.R
import app.casino.PreferencesHolder
import app.lobby3.SingleLiveEvent
import app.cookies.CookieManager2
import app.session4.currentBrand
import app.session4.environmentFor
import domain.AppConfig2
import domain.Casino

/** Reads and writes casino settings, including debug overrides, from the app preferences. */
class CasinoSettingsStore(@JvmField val context: Context, @JvmField val casinoCookieManager: CookieManager2) {
    @JvmField val prefs = PreferencesHolder(context)
    @JvmField val sessionHelper = SingleLiveEvent<Any?>()

    @JvmField var siftConfig: SiftConfig? = null

    @get:JvmName("stateValue")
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

    /**
     * The app config for the current settings (state, brand, web app URL), as the web shells
     * publish it through AppConfigProvider.
     */
    fun getConfig(): AppConfig2 = AppConfig2(
        Casino(state, currentBrand()),
        context.getString(R.string.client_id_api),
        environmentFor(getWebAppUrl()),
        "1.8.0"
    )

    /** Reality check in the game screen; on unless the stored flag turns it off. */
    fun isAlraDorEnabled(): Boolean = prefs.preferences.getBoolean("alraDorEnabled", true)

    fun isAwSdkEnabled(): Boolean {
        // Defaults to enabled when never set, unlike experienceV3, which defaults to off.
        return prefs.preferences.getBoolean("awSDK", true)
    }

    // The names the screens read the same settings under.

    /** The store's preferences; [PreferencesHolder.preferences] is the default SharedPreferences. */
    val preferences: PreferencesHolder
        get() = prefs
    val storage: PreferencesHolder
        get() = prefs
    val repository: PreferencesHolder
        get() = prefs
    val debugSettings: PreferencesHolder
        get() = prefs

    val cookieManager: CookieManager2
        get() = casinoCookieManager

    @get:JvmName("webAppUrlValue")
    val webAppUrl: String
        get() = getWebAppUrl()

    @get:JvmName("fdBaseUrlValue")
    val fdBaseUrl: String
        get() = getFdBaseUrl()

    /** The casino web app: the page the shells load and the host their cookies belong to. */
    fun getCasinoHost(): String = getWebAppUrl()

    fun getBaseUrl(): String = getWebAppUrl()

    fun baseUrl(): String = getWebAppUrl()

    fun getState(): String = state

    fun getRegion(): String = state

    fun region(): String = state

    fun state(): String = state

    /** The casino backend the shells tag with their X-Android cookie: the web app's base URL. */
    fun apiUrl(): String = getBaseUrl()

    fun awEnabled(): Boolean = isAwSdkEnabled()

    /**
     * The casino backend's aggregation-data API (the game and shell screens' server time). A
     * non-empty debug override wins, so a run can point it at a local server.
     */
    fun getAggregationDataUrl(): String {
        val url = prefs.preferences.getString("debugAggregationDataUrl", "")
        return if (!url.isNullOrEmpty()) url else "https://casino.example/api/aggregation-data/"
    }

    companion object {
        /**
         * The account API and web hosts that the settings name (`debugAccountApiUrl`, `debugAccountWebUrl`, set
         * as the debug screen's other URLs; runs point them at the loopback account server), as the account
         * library's custom environment takes them (customEnvApi, customEnvWeb: the web URL with a path, such
         * as `/aw`). Null while no account API is named: the environment's own hosts are used.
         */
        @JvmStatic
        fun accountHosts(context: Context): Pair<String, String>? {
            val preferences = PreferencesHolder(context).preferences
            val api = preferences.getString("debugAccountApiUrl", "")
            return if (api.isNullOrEmpty()) null else api to preferences.getString("debugAccountWebUrl", "").orEmpty()
        }
    }

    /** The Cookie header the cookie store sends to the casino web app, or null. */
    fun cookies(): String? = casinoCookieManager.webViewCookieManager?.getCookie(getWebAppUrl())

    /** The product-analytics client (its device id goes to the account pages as amp_device_id). */
    val analytics: ky.g0_2
        get() = ky.g0_2.D(context)

    /**
     * The visitor id the tracking setup hands on (TrackingConfigurer kind 1 sets it as the account
     * web view's device id): the analytics client's device id, given to each observer.
     */
    val configUpdates: androidx.lifecycle.LiveData<String?> by lazy {
        androidx.lifecycle.MutableLiveData<String?>(analytics.deviceId())
    }
}
