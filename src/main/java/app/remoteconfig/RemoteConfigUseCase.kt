package app.remoteconfig

import app.casino.settings.CasinoSettingsStore
import com.google.gson.Gson
import com.valtavik.template.model.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app's remote config from the casino backend (`<FD base URL>/remote-config`): whether the AW SDK
 * is on and the Sift config, put into the settings. A failed call keeps the settings as they are.
 */
class RemoteConfigUseCase(
    private val settings: CasinoSettingsStore,
    private val client: OkHttpClient = OkHttpClient()
) {

    suspend fun fetch(): RemoteConfig? = withContext(Dispatchers.IO) {
        val config = try {
            client.newCall(Request.Builder().url(settings.getFdBaseUrl().trimEnd('/') + "/remote-config").build())
                .execute().use { response ->
                    if (response.isSuccessful) Gson().fromJson(response.body?.string(), RemoteConfig::class.java) else null
                }
        } catch (e: Exception) {
            null
        }
        config?.let {
            settings.siftConfig = it.siftConfig
            settings.preferences.preferences.edit().putBoolean("awSDK", it.isAWSdkEnabled ?: true).apply()
        }
        config
    }
}
