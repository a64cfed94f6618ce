package app.welcome

import domain.CoreConfig
import di.CoreIoC
import di.ServiceContainer
import kotlinx.coroutines.CoroutineScope

internal class Presenter constructor(val ioc: CoreIoC, val coroutineScope: CoroutineScope) {
    /**
     * Throws instead of returning null when CoreConfig is not registered.
     */
    fun getConfig() = ((ioc as ServiceContainer).get(CoreConfig::class.java) ?: throw IllegalArgumentException("Please ensure that ICoreConfig is registered on CoreIoC")) as CoreConfig
}
