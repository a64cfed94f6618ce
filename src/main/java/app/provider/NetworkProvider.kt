/*
 * A provider selected by caseId that builds network and session helpers from a single dependency
 * provider whose value type changes with the case. provide handles 1, 3, 5 and the fallback
 * directly and passes 0, 2 and 4 to createInterceptor, which switches on caseId again. Each get()
 * call builds a new instance.
 */
package app.provider

import ioc.IocProvider
import timing.DeltaTimeState
import inject.Provider2
import provider.DependencyProvider
import app.network.HeaderInterceptor
import app.network.LoggingInterceptor
import app.event.EvreRenPort as ICorePx
import app.session5.SessionLogger
import app.session5.SessionLogger2
import app.links.DeepLinkRouter
import di.CoreIoC
import okhttp3.Interceptor
import session.LogEventHolder

class NetworkProvider(
    private val module: IocProvider,
    private val dependency: DependencyProvider,
    val caseId: Int) : Provider2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        when (caseId) {
            0 -> {
                return createInterceptor()
            }
            1 -> {
                // Each case casts the dependency to the type it needs; a provider bound with
                // another type throws ClassCastException here.
                val coreIoC = dependency.get() as CoreIoC

                return SessionLogger2(coreIoC)
            }
            2 -> {
                return createInterceptor()
            }
            3 -> {
                // The dependency must be a SessionLogger, the type that UseCaseProvider case 1
                // builds.
                val calculateDeltaTUseCase = dependency.get() as SessionLogger

                return DeltaTimeState(calculateDeltaTUseCase)
            }
            4 -> {
                return createInterceptor()
            }

            5 -> {
                val logEventUseCase = dependency.get() as SessionLogger2

                return LogEventHolder(logEventUseCase)
            }
            else -> {
                // Every caseId above 5, and any negative one, falls through to DeepLinkRouter.
                val coreIoC = dependency.get() as CoreIoC

                return DeepLinkRouter(coreIoC)
            }
        }
    }

    /**
     * This switches on caseId again and is only reached for 0, 2 and 4. Here, 0 means EvreRen
     * headers, 2 means delta time headers and 4 means logging.
     */
    private fun createInterceptor(): Interceptor {
        when (caseId) {
            0 -> {
                val coreIoC = dependency.get() as CoreIoC
                // If resolution fails, this throws IllegalArgumentException with the message
                // below; only the resolved object's cache reaches the interceptor.
                val evreRen = requireNotNull(coreIoC.resolve(ICorePx::class.java)) {
                    "Make sure to initialize ICorePx"
                }.cache
                return HeaderInterceptor(evreRen)

            }
            2 -> {
                val deltaTimeState = dependency.get() as DeltaTimeState
                return HeaderInterceptor(deltaTimeState)
            }
            else -> {
                val logEventHolder = dependency.get() as SessionLogger2

                return LoggingInterceptor(logEventHolder)
            }
        }
    }
}
