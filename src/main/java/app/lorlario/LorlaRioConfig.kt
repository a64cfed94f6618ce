/*
 * A chat plugin that answers every incoming message by posting the app's core configuration to the
 * web page. It advertises two capabilities built by CoreConfigKeyFactory and leaves topics,
 * cookies, URL blocking, load hooks and injected script unset. The reply goes through the
 * LorlaRio's bridge under this plugin's id, as JSON built by the SessionState creator.
 */
package app.lorlario

import app.plugins.Capability
import app.plugins.ChatPlugin
import di.CoreIoC
import domain.CoreConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class LorlaRioConfig(
    internal val coreIoC: CoreIoC,
    private val jsonCreator: SessionState,
    internal val coroutineScope: CoroutineScope,
) : ChatPlugin {
    /**
     * The factory serves as the lazy initializer, so each capability is built once. Because
     * capabilities reads both properties, that build happens during construction.
     */
    internal val coreConfigKey by lazy(CoreConfigKeyFactory.coreConfigKey)
    internal val installationIdKey by lazy(CoreConfigKeyFactory.installationIdKey)

    override val id: String = "cylanix/core-webview/config"

    override val capabilities: Set<Capability> = setOf(coreConfigKey, installationIdKey)

    /**
     * Only the first argument is used, and it is expected to be the LorlaRio receiving the reply.
     */
    override val onMessage: (Any?, Any?, Any?, Any?, Any?) -> Unit =
        { callback, _, _, _, _ -> createDynamicChatCoreConfig(callback) }

    override val subscribedTopics: Set<String>?
    get() = null

    override val cookies: Map<String, String>?
    get() = null

    override val urlBlockList: List<String>?
    get() = null

    override val onUrlBlocked: ((ValueHolder, String) -> Any?)?
    get() = null

    override val onUrlLoaded: ((ValueHolder, String) -> Any?)?
    get() = null

    override val injectedJavascript: String?
    get() = null

    /**
     * Posts the app's current core config (domain, environment, version, installation id) to the
     * page of [webView] under this plugin's id; the installation id is read on [coroutineScope].
     */
    private fun createDynamicChatCoreConfig(webView: Any?) {
        // Any other argument type turns the message into a no-op.
        val lorlaRio = webView as? LorlaRio ?: return
        coroutineScope.launch {
            // If CoreConfig is not resolved, every map value becomes null, but a post is still
            // sent.
            val coreConfig = coreIoC.resolve(CoreConfig::class.java)
            val appConfig = coreConfig?.getCurrentConfig()
            val json = jsonCreator.create(
                mapOf(
                    "appDomain" to appConfig?.appDomain?.toString(),
                    "environment" to appConfig?.environment?.toString(),
                    "version" to appConfig?.version,
                    "installationId" to coreConfig?.fetchInstallationId(),
                )
            )
            lorlaRio.bridgeUseCase.post(id, json, null)
        }
    }
}
