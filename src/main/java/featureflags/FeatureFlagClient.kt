package featureflags

import android.content.Context
import android.net.Uri
import android.preference.PreferenceManager
import flagmodels.FeatureFlagContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The app's one feature-flag client: set up once with the application context, then told who the
 * player is ([identify]) whenever the region is known.
 */
class FeatureFlagClient private constructor() {
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var currentContext: FeatureFlagContext? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    fun identify(flagContext: FeatureFlagContext) {
        currentContext = flagContext
    }

    /**
     * The variant the flag server assigns to the identified player for [flagKey] (`GET
     * <server>/v1/vardata?flag_key=..&user_id=<region>&context=<flag context>`), or null when no
     * server is set (the `debugFlagServerUrl` setting), the call fails or the answer holds no
     * variant. Blocks: call it off the main thread.
     */
    fun variant(flagKey: String): String? {
        val serverUrl = context?.let {
            PreferenceManager.getDefaultSharedPreferences(it).getString("debugFlagServerUrl", "")
        }
        if (serverUrl.isNullOrEmpty()) return null
        val url = Uri.parse(serverUrl.trimEnd('/') + "/v1/vardata").buildUpon()
            .appendQueryParameter("flag_key", flagKey)
            .appendQueryParameter("user_id", currentContext?.region?.region ?: "")
            .apply { currentContext?.let { appendQueryParameter("context", contextJson(it).toString()) } }
            .build().toString()
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return null
                JSONObject(response.body?.string()).optJSONObject(flagKey)?.optString("key")
                    ?.takeIf { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            null
        }
    }

    private val client = OkHttpClient()

    /** The flag context as the server's user: region, device, app version; client id and site as properties. */
    private fun contextJson(flagContext: FeatureFlagContext): JSONObject {
        val device = flagContext.region.device
        return JSONObject()
            .put("user_id", flagContext.region.region)
            .put("device_manufacturer", device.manufacturer)
            .put("device_model", device.model)
            .put("os", "android " + device.osVersion)
            .put("version", flagContext.appVersion)
            .put("user_properties", JSONObject().put("client_id", flagContext.clientId).put("site", flagContext.site.host))
    }

    companion object {
        @JvmStatic
        val instance: FeatureFlagClient = FeatureFlagClient()
    }
}
