package ioc

import di.CoreIoC
import di.ServiceContainer

/**
 * The no-argument module handed to the generated factories, and the accessors of the app's one
 * CoreIoC (the ServiceContainer singleton) under the names its callers use.
 */
open class IocProvider {

    companion object {
        @JvmStatic
        fun coreIoC(): CoreIoC = ServiceContainer.lazyInstance.value

        @JvmStatic
        fun coreIoc(): CoreIoC = coreIoC()

        @JvmStatic
        fun getCoreIoC(): CoreIoC = coreIoC()

        @JvmStatic
        fun provideCoreIoc(): CoreIoC = coreIoC()

        @JvmStatic
        fun ioc(): CoreIoC = coreIoC()

        @JvmStatic
        fun getIoc(): CoreIoC = coreIoC()

        @JvmStatic
        fun getServiceContainer(): CoreIoC = coreIoC()

        @JvmStatic
        fun create(): CoreIoC = coreIoC()
    }
}
