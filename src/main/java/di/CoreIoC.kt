package di

/**
 * The core registry of services, keyed by class. ServiceContainer is its implementation; one
 * instance of it serves the whole app (ServiceContainer.lazyInstance).
 */
interface CoreIoC {

    fun register(type: Class<*>, service: Any?)

    fun <T> resolve(type: Class<T>): T?

    fun <T> get(type: Class<T>): T? = resolve(type)
}

inline fun <reified T> CoreIoC.resolve(): T? = resolve(T::class.java)
