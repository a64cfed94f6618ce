package app.dallario

import app.bridge2.AppListener
import di.CoreIoC
import scopes.CoroutineScopeHolder

class EvreRenController(
    private val ioc: CoreIoC,
    scope: CoroutineScopeHolder,
    private val basePx: EvreRenRequestHandler,
    private val noOpPx: DefaultStreamRepository,
    private val logger: AppListener,
    override val eventLogger: EventBus,
) : EvreRenSessionOwner {

    override val scope: px.h0_2 = scope

    private var currentPx: px.r_2 = d00.e_2.e()
    private var cachedEnabled: Boolean? = null
    private var pending = false

    /**
     * Returns the same instance until a reset is requested and d() is true. The lock is the class
     * object, so every controller shares it.
     */
    fun resolvePx(resetIfCoreConfigUpdated: Boolean=false): px.q_2 {
        // A finished instance is only replaced when a reset is requested
        synchronized(EvreRenController::class.java) {
            if (resetIfCoreConfigUpdated && currentPx.d()) {
                currentPx = d00.e_2.e()
            }
            return currentPx
        }
    }

}
