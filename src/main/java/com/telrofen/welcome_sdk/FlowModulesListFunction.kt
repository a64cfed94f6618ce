package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import sr.CompletableSource
import sr.Observable2

internal class FlowModulesListFunction(
    private val handler: SyncDelayedOnboardingHandler
) : Lambda<CompletableSource>(1), Function1<List<FlowModulesEntity>, CompletableSource> {

    override fun invoke(modules: List<FlowModulesEntity>): CompletableSource {
        // The concat operator starts a module only after the previous one completes, so sortIndex
        // is also the sync order. sortedBy is stable, so equal indices keep list order.
        return Observable2.fromIterable(modules.sortedBy { it.sortIndex() })
            .concatMapCompletable(FunctionWrapper(FlowModulesEntityFunction(handler), 5))
    }

    companion object {
        @JvmStatic
        fun applyToObservable(function: Function1<Any?, Any?>, obj: Any?): CompletableSource {
            return function.invoke(obj) as CompletableSource
        }
    }
}
