// Stand-in for AndroidX webkit's BoundaryInterfaceReflectionUtil under a renamed name (not served on
// Maven Central): wraps an InvocationHandler as a proxy of a boundary interface.
package boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryReflection {
    @JvmStatic
    fun <T> castToInterface(boundaryInterface: Class<T>, handler: InvocationHandler?): T? {
        if (handler == null) return null
        return boundaryInterface.cast(
            Proxy.newProxyInstance(boundaryInterface.classLoader, arrayOf<Class<*>>(boundaryInterface), handler)
        )
    }
}
