/*
 * Turns one delayed-onboarding entity into a staged Completable sync. It loads the flow and
 * session config pair, builds a FlowConfigEntity from each pair emitted, and syncs that config's
 * modules. A deferred final step runs last. Each stage is chained with flatMapSingle or
 * flatMapCompletable, so a stage only sees what the previous one emits. The companion helpers call
 * a function and cast its result to a Completable or Single source.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.SingleSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DelayedOnboardingEntityFunction(
    private val handler: SyncDelayedOnboardingHandler
) : Lambda<CompletableSource>(1), Function1<DelayedOnboardingEntity, CompletableSource> {

    override fun invoke(entity: DelayedOnboardingEntity): CompletableSource {
        val configPair = SyncDelayedOnboardingHandler.loadConfigPair(handler, entity)
        val pairMapper = DelayedOnboardingPairFunction(handler)
        val mapped = configPair.flatMapSingle { pairMapper.invoke(it) }
        val flowMapper = FlowConfigEntityFunction(handler)
        val flowSync: Completable = mapped.flatMapCompletable { flowMapper.invoke(it) }
        // Because of defer, the CallableDispatcher is built and called only when flowSync
        // completes. Without defer it would run while the chain is being assembled. If flowSync
        // errors, andThen never reaches it.
        return flowSync.andThen(Completable.defer { CallableDispatcher(0, handler, entity).call() as CompletableSource })
    }

    companion object {
        @JvmStatic
        fun applyToObservable(function: Function1<Any?, Any?>, obj: Any?): CompletableSource {
            return function.invoke(obj) as CompletableSource
        }

        @JvmStatic
        fun applySingleFlow(handler: SyncDelayedOnboardingHandler, entity: DelayedOnboardingEntity): CompletableSource {
            return SyncDelayedOnboardingHandler.zipFlowsAndSessions(handler, entity)
        }

        @JvmStatic
        fun applyToSingle(function: Function1<Any?, Any?>, obj: Any?): SingleSource<*> {
            return function.invoke(obj) as SingleSource<*>
        }
    }
}
