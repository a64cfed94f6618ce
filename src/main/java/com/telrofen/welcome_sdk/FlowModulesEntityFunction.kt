/*
 * Syncs one flow module. It fetches the synchronizers of the enabled identity repository for the
 * module and turns each into a Completable through EntitySynchronizerCompletableFunction. The
 * result completes once all of them complete.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource

internal class FlowModulesEntityFunction(
    private val handler: SyncDelayedOnboardingHandler
) : Lambda<CompletableSource>(1), Function1<FlowModulesEntity, CompletableSource> {

    override fun invoke(entity: FlowModulesEntity): CompletableSource {
        val synchronizerMapper = EntitySynchronizerCompletableFunction(handler)
        // flatMapCompletable subscribes to each inner source as items arrive, so one module's
        // synchronizers may overlap. Modules themselves are concatenated one after another.
        return SyncDelayedOnboardingHandler.getEnabledIdentityRepository(handler, entity)
            .flatMapCompletable { synchronizerMapper.invoke(it) }
    }

    companion object {
        @JvmStatic
        fun applyToObservable(function: Function1<Any?, Any?>, obj: Any?): CompletableSource {
            return function.invoke(obj) as CompletableSource
        }
    }
}
