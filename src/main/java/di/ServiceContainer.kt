package di

import com.cylanix.coremodules.ioc.TypeAlreadyRegistered

internal class ServiceContainer : CoreIoC {

    /**
     * Each type registers once, and a second registration throws TypeAlreadyRegistered. A null
     * service fails the cast and is never stored.
     */
    override fun register(type: Class<*>, service: Any?) {
        if (services.containsKey(type)) {
            throw TypeAlreadyRegistered
        }
        services[type] = service as Any
    }

    override fun resolve(type: Class<*>): Any?  = services[type]
    internal val services = mutableMapOf<Class<*>, Any>()

    companion object CoreIoCLazySingleton {
        val lazyInstance: Lazy<CoreIoC> = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ServiceFactory
        )
    }
}
