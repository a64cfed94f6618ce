package app.tracking

import android.net.Uri
import app.casino.settings.CasinoSettingsStore
import featureflags.FeatureFlagClient
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The launch screen's calls: the casino site config of the player's region from the casino backend
 * (the settings' FD base URL), and the landing experiment's variant (V2 web shell or V3 native shell)
 * from the feature-flag client. Both block: call them off the main thread.
 */
class LandingUseCase(
    val settings: CasinoSettingsStore,
    private val client: OkHttpClient = OkHttpClient()
) {

    /** The site config (JSON) for [region], or null when the backend does not answer with one. */
    fun fetchSiteConfig(region: String): String? {
        val url = Uri.parse(settings.getFdBaseUrl().trimEnd('/') + "/site-config").buildUpon()
            .appendQueryParameter("region", region)
            .build().toString()
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** The variant of the landing experiment ("v3" opens the V3 shell), null when none is assigned. */
    fun landingVariant(): String? = FeatureFlagClient.instance.variant(EXPERIMENT_FLAG_KEY)

    companion object {
        /** The experiment's flag key (the production key of the web-view flavour). */
        const val EXPERIMENT_FLAG_KEY = "android-native-app-test"
    }
}
