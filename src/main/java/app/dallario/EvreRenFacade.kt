package app.dallario

import app.event.EvreRenPort
import di.CoreIoC
import kotlinx.coroutines.CoroutineScope
import sx.p0_2

class EvreRenFacade(
    val ioc: CoreIoC,
    scope: CoroutineScope,
    override val cache: EvreRenSessionOwner,
    events: p0_2,
) : EvreRenPort {

    companion object {
        /**
         * Default lazy is synchronized, so CompositionRoot runs once, on first access.
         */
        val lazyInstance = lazy(CompositionRoot)
    }
}
