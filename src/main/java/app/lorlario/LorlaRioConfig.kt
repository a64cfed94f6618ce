package app.lorlario

import app.plugins.Capability
import app.plugins.ChatPlugin
import di.CoreIoC

class LorlaRioConfig(
    private val coreIoC: CoreIoC,
    private val jsonCreator: SessionState,
    private val coroutineScope: px.h0_2,
) : ChatPlugin {
    /**
     * Each factory serves as a lazy initializer, so its capability is built on first read.
     */
    private val coreConfigKey by lazy(CoreConfigKeyFactory.coreConfigKey)
    private val installationIdKey by lazy(CoreConfigKeyFactory.installationIdKey)

    override val id: String = "cylanix/core-webview/config"

    /**
     * Reading both keys here forces both lazies during construction.
     */
    override val keys: Set<Capability> = setOf(coreConfigKey, installationIdKey)

    /**
     * Only the first argument, the callback, is used. The other four are ignored.
     */
    override val keysSupplier: (Any?, Any?, Any?, Any?, Any?) -> Unit =
        { callback, _, _, _, _ -> createDynamicChatCoreConfig(callback) }

    /**
     * Null in these overrides means this plugin sets no value of its own.
     */
    override val allowedHosts: Set<String>?
    get() = null

    override val headers: Map<String, String>?
    get() = null

    override val interceptors: List<String>?
    get() = null

    override val initializer: Function2<*, *, *>?
    get() = null

    override val onLoadHandler: Function2<*, *, *>?
    get() = null

    override val userAgent: String?
    get() = null
}
