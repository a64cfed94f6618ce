package ioc

import di.CoreIoC
import di.ServiceContainer

/**
 * The app's one CoreIoC, the same singleton as ServiceContainer.lazyInstance.
 */
object DefaultCoreIoC {
    @JvmStatic
    val instance: CoreIoC
        get() = ServiceContainer.lazyInstance.value
}
