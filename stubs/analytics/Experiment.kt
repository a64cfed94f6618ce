// Stand-in for Amplitude Experiment's remote client under renamed names (Amplitude is not served). A plain
// stand-in: it fetches nothing, so every flag answers its initial or fallback variant.
package analytics

import android.app.Application
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Variant(val value: String? = null, val payload: Any? = null)

object ConfigDefaults {
    @JvmField val FALLBACK_VARIANT = Variant()
    @JvmField val INITIAL_VARIANTS: Map<String, Variant> = emptyMap()
    const val SOURCE = "LOCAL_STORAGE"
    const val PROVIDER = "US"
}

class ExperimentConfig(
    val debug: Boolean,
    val instanceName: String,
    val fallbackVariant: Variant,
    val initialFlags: String?,
    val initialVariants: Map<String, Variant>,
    val source: String,
    val serverUrl: String,
    val flagsServerUrl: String,
    val serverZone: String,
    val fetchTimeoutMillis: Long,
    val retryFetchOnFailure: Boolean,
    val automaticExposureTracking: Boolean,
    val fetchOnStart: Boolean?,
    val pollOnStart: Boolean,
    val automaticFetchOnAmplitudeIdentityChange: Boolean,
    val userProvider: Any?,
    val analyticsProvider: Any?,
    val exposureTrackingProvider: Any?,
)

class RemoteExperimentClient(val apiKey: String, val config: ExperimentConfig) {
    var pendingUser: Any? = null

    val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "experiment-fetch").apply { isDaemon = true }
    }

    /** Variants from the last fetch, by flag key. */
    val variants = LinkedHashMap<String, Variant>()

    fun variant(key: String): Variant = variants[key] ?: config.initialVariants[key] ?: config.fallbackVariant

    /**
     * The variants of a fetch response, by flag key: the body is a JSON object of flag keys to variant objects
     * ("value" or else "key", and "payload"). A failed response throws.
     */
    fun parseResponse(response: okhttp3.Response): LinkedHashMap<String, Variant> {
        if (!response.isSuccessful) throw java.io.IOException("fetch error response: $response")
        val json = org.json.JSONObject(response.body?.string() ?: "")
        val parsed = LinkedHashMap<String, Variant>()
        for (key in json.keys()) {
            val item = json.optJSONObject(key) ?: continue
            val value = item.optString("value").ifEmpty { item.optString("key") }.ifEmpty { null }
            parsed[key] = Variant(value, item.opt("payload"))
        }
        return parsed
    }
}

object ExperimentFactory {
    private val instances = HashMap<String, RemoteExperimentClient>()

    /** One client per instance name and key, made on first use. */
    @Synchronized
    fun initializeRemote(application: Application, apiKey: String, config: ExperimentConfig): RemoteExperimentClient =
        instances.getOrPut("${config.instanceName}.$apiKey") { RemoteExperimentClient(apiKey, config) }
}
