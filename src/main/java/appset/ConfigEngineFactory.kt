/*
 * Builds a ConfigRepository wired to the shared IoC container and a new coroutine scope on the IO
 * dispatcher.
 */
package appset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ioc.IocProvider

object ConfigEngineFactory : () -> ConfigRepository {

    override fun invoke(): ConfigRepository {
        val ioc = IocProvider.getIoc()
        val scope = CoroutineScope(Dispatchers.IO)

        return ConfigRepository(ioc, scope)
    }
}
