package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import bs.CompletableDefer
import bs.FlowableFlatMapCompletable
import ds.ObservableMapping
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import sr.Completable2
import sr.CompletableSource
import sr.Result2

internal class DelayedOnboardingEntityFunction(
    private val handler: SyncDelayedOnboardingHandler
) : Lambda<CompletableSource>(1), Function1<DelayedOnboardingEntity, CompletableSource> {

    override fun invoke(entity: DelayedOnboardingEntity): CompletableSource {
        // One entity's sync runs in order: load its config pair, build from it, sync each flow
        // config, then the sessions step.
        val configPair = SyncDelayedOnboardingHandler.loadConfigPair(handler, entity)
        val mapped = ObservableMapping(configPair, FunctionWrapper(DelayedOnboardingPairFunction(handler), 2), 2)
        val flowSync: Completable2 = FlowableFlatMapCompletable(3, mapped, FunctionWrapper(FlowConfigEntityFunction(handler), 3))
        // The sessions step is deferred, so zipFlowsAndSessions is only called after every flow
        // config has synced; if any flow sync fails, it never runs.
        return flowSync.andThen(CompletableDefer({ applySingleFlow(handler, entity) }, 0))
    }

    companion object {
        @JvmStatic
        fun applyToObservable(function: Function1<Any?, Any?>, obj: Any?): CompletableSource {
            // The cast throws ClassCastException if the function returns anything but a
            // CompletableSource.
            return function.invoke(obj) as CompletableSource
        }

        @JvmStatic
        fun applySingleFlow(handler: SyncDelayedOnboardingHandler, entity: DelayedOnboardingEntity): CompletableSource {
            return SyncDelayedOnboardingHandler.zipFlowsAndSessions(handler, entity)
        }

        @JvmStatic
        fun applyToSingle(function: Function1<Any?, Any?>, obj: Any?): Result2 {
            return function.invoke(obj) as Result2
        }
    }
}
