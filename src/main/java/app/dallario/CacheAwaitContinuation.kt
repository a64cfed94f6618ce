package app.dallario

import domain.CoreConfig
import di.ServiceContainer
import holder.CacheHolder
import kotlinx.coroutines.launch

// Starts the one-time setup on first use, then waits for the EvreRen instance
internal  class CacheAwaitContinuation(private val cacheHolder: CacheHolder) {
    suspend operator fun invoke(): Any? {
        val cache = (cacheHolder.cache as EvreRenController)
        // The pending flag means setup is launched only on the first call. Later calls just wait
        // on the EvreRen instance.
        if (!cache.pending) {
            cache.pending = true
            val config = (cache.ioc as ServiceContainer).resolve(CoreConfig::class.java)!!
            cache.scope.launch {
                SetupLogCollector(cache, config).run()
            }
        }
        return cache.resolvePx(false).await()
    }
}
