/*
 * Exposes ioc and the session owner as an EvreRenPort; lazyInstance builds one shared facade
 * through CompositionRoot on first access.
 */
package app.dallario

import app.event.EvreRenPort
import di.CoreIoC
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class EvreRenFacade(
    val ioc: CoreIoC,
    scope: CoroutineScope,
    override val cache: EvreRenSessionOwner,
    events: MutableSharedFlow<Any?>,
) : EvreRenPort {

    companion object {
        val lazyInstance = lazy(CompositionRoot)
    }
}
