/*
 * Holds the app configuration in a one-slot replayed shared flow. It registers itself as
 * CoreConfig in the IoC container when built, and fetches the App Set ID once appContext is set.
 */
package appset

import android.content.Context
import com.google.android.gms.appset.AppSetIdClient
import domain.AppConfig2
import domain.CoreConfig
import di.CoreIoC
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ConfigRepository(
    ioc: CoreIoC,
    private val scope: CoroutineScope,
    @JvmField val appSetIdFactory: (Context) -> AppSetIdClient = AppSetIdClientFactory
) : CoreConfig {

    companion object {
        /**
         * Built by ConfigEngineFactory on first access; the default lazy mode is synchronized, so
         * this path constructs only once.
         */
        val lazyInstance: Lazy<ConfigRepository> = lazy(
            ConfigEngineFactory
        )
    }

    override var appContext: Context? = null

    // Replays the latest published config to new collectors.
    private val configChannel = MutableSharedFlow<AppConfig2>(replay = 1)
    override val configFlow: Flow<AppConfig2> = configChannel.asSharedFlow()

    init {
        // Any exception from register becomes an IllegalStateException, and the original cause is
        // dropped.
        try {
            ioc.register(CoreConfig::class.java, this)
        } catch (e: Exception) {
            throw IllegalStateException("CoreConfig already initialized and registered. Please only call initialize once")
        }
    }

    /**
     * Null until the first published config is emitted.
     */
    override fun getCurrentConfig(): AppConfig2? = configChannel.replayCache.lastOrNull()


    override suspend fun fetchInstallationId(): String? {
        val context = requireNotNull(appContext) {
            "Please make sure to setContext on ICoreConfigSetter before calling getInstallationIdAsync"
        }
        // Success resumes with the id; cancellation or failure resumes with null.
        return suspendCancellableCoroutine { continuation ->
            appSetIdFactory(context).appSetIdInfo
                .addOnSuccessListener { continuation.resume(it.id) }
                .addOnCanceledListener { continuation.resume(null) }
                .addOnFailureListener { continuation.resume(null) }
        }
    }

    internal fun publishConfig(config: AppConfig2) {
        // Emitting in a launched coroutine keeps this method non-suspending; the new value appears
        // asynchronously.
        scope.launch { configChannel.emit(config) }
    }
}
