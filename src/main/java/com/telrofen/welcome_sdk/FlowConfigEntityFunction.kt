package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource

internal class FlowConfigEntityFunction(
    private val handler: SyncDelayedOnboardingHandler
) : Lambda<CompletableSource>(1), Function1<FlowConfigEntity, CompletableSource> {

    override fun invoke(entity: FlowConfigEntity): CompletableSource {
        // Only the config's modules are passed on; each list the enabled module repository yields
        // is synced in moduleIndex order by FlowModulesListFunction.
        val modulesMapper = FlowModulesListFunction(handler)
        return SyncDelayedOnboardingHandler.getEnabledModuleRepository(handler, entity.id)
            .flatMapCompletable { modulesMapper.invoke(it) }
    }

    companion object {
        @JvmStatic
        fun applyToObservable(function: Function1<Any?, Any?>, obj: Any?): CompletableSource {
            return function.invoke(obj) as CompletableSource
        }
    }
}
