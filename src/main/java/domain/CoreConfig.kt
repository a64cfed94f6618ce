package domain

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * The app's core configuration, registered on the CoreIoC under this class. ConfigRepository is
 * its implementation; the read forms below all give the latest published config.
 */
interface CoreConfig {

    var appContext: Context?

    val configFlow: Flow<AppConfig2>

    /** Null until the first config is published. */
    fun getCurrentConfig(): AppConfig2?

    val context: Context?
        get() = appContext

    val config: AppConfig2?
        get() = getCurrentConfig()

    val appConfig: AppConfig2?
        get() = getCurrentConfig()

    val observableConfig: Flow<AppConfig2>
        get() = configFlow

    fun getEnvironmentState(): AppConfig2? = getCurrentConfig()

    /** The installation id (the app-set id); null when it can't be read. */
    suspend fun fetchInstallationId(): String?
}
