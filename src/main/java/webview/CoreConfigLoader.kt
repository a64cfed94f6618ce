package webview

import app.lorlario.storeInstallationId
import domain.CoreConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The core-config plugin's installation-id answer, launched on the plugin's scope: reads the id from
 * [coreConfig] and resolves [callback] with {"installationId": …} (or rejects it when there is no
 * id). [completion] is the launching coroutine's continuation, null when launched afresh.
 */
class CoreConfigLoader(
    private val coreConfig: CoreConfig,
    private val callback: CompletableDeferred<String>?,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        storeInstallationId(coreConfig, callback)
    }
}
