/*
 * A type-keyed service registry behind CoreIoC, exposed as a single lazily built instance that
 * ServiceFactory creates on first access.
 */
package di

import com.cylanix.coremodules.ioc.TypeAlreadyRegistered

internal class ServiceContainer : CoreIoC {

    /**
     * Each type can be registered only once, and a second registration throws
     * TypeAlreadyRegistered.
     */
    override fun register(type: Class<*>, service: Any?) {
        if (services.containsKey(type)) {
            throw TypeAlreadyRegistered
        }
        // A null service fails the cast to Any and throws, so only non-null services are stored.
        services[type] = service as Any
    }

    /**
     * Returns null for an unregistered type; the unchecked cast is not verified here, so a wrong T
     * fails later, at the caller's use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> resolve(type: Class<T>): T?  = services[type] as T?
    internal val services = mutableMapOf<Class<*>, Any>()

    /**
     * The SYNCHRONIZED lazy runs ServiceFactory at most once, and instance is the same Lazy as
     * lazyInstance, so every accessor shares one container.
     */
    companion object CoreIoCLazySingleton {
        @JvmField
        val lazyInstance: Lazy<CoreIoC> = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ServiceFactory
        )

        @JvmField
        val instance: Lazy<CoreIoC> = lazyInstance

        fun coreIoC(): CoreIoC = lazyInstance.value
    }
}
