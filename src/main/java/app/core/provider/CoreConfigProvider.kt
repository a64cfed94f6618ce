/*
 * Supplies the CoreConfig by resolving it from coreIoC cast to ServiceContainer, and throws
 * IllegalArgumentException with a message when no config is registered.
 */
package app.core.provider

import di.CoreIoC
import di.ServiceContainer
import domain.CoreConfig
import mobileauth.MobileAuthClient

internal class CoreConfigProvider(
        private val coreIoC: CoreIoC,
        val proveManager: MobileAuthClient) : CoreConfigSource {

    override fun getCoreConfig(): CoreConfig {
        val config = (coreIoC as ServiceContainer).resolve(CoreConfig::class.java)
        return requireNotNull(config) { "Please ensure that ICoreConfig is registered on CoreIoC" }
    }
}
