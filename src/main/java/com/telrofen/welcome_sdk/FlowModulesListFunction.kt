package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable

internal class FlowModulesListFunction(
    private val handler: SyncDelayedOnboardingHandler
) : Lambda<CompletableSource>(1), Function1<List<FlowModulesEntity>, CompletableSource> {

    override fun invoke(modules: List<FlowModulesEntity>): CompletableSource {
        // The concat operator starts a module only after the previous one completes, so moduleIndex
        // is also the sync order. sortedBy is stable, so equal indices keep list order.
        val moduleMapper = FlowModulesEntityFunction(handler)
        return Observable.fromIterable(modules.sortedBy { it.moduleIndex })
            .concatMapCompletable { moduleMapper.invoke(it) }
    }

    companion object {
        @JvmStatic
        fun applyToObservable(function: Function1<Any?, Any?>, obj: Any?): CompletableSource {
            return function.invoke(obj) as CompletableSource
        }
    }
}
