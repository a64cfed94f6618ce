package app.dallario

import app.bridge2.AppListener
import di.CoreIoC
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class EvreRenController(
    internal val ioc: CoreIoC,
    scope: CoroutineScope,
    internal val basePx: EvreRenRequestHandler,
    internal val noOpPx: DefaultStreamRepository,
    private val logger: AppListener,
    override val eventLogger: EventBus,
) : EvreRenSessionOwner {

    override val scope: CoroutineScope = scope

    private var currentPx: CompletableDeferred<Any?> = CompletableDeferred()
    internal var cachedEnabled: Boolean? = null
    internal var pending = false

    /**
     * Returns the same instance until a reset is requested and it has completed. The lock is the class
     * object, so every controller shares it.
     */
    fun resolvePx(resetIfCoreConfigUpdated: Boolean=false): CompletableDeferred<Any?> {
        // A finished instance is only replaced when a reset is requested
        synchronized(EvreRenController::class.java) {
            if (resetIfCoreConfigUpdated && currentPx.isCompleted) {
                currentPx = CompletableDeferred()
            }
            return currentPx
        }
    }

}
