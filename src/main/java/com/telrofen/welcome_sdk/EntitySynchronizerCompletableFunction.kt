/*
 * Turns each EntitySynchronizer emitted for a flow module into the Completable from
 * SyncDelayedOnboardingHandler.synchronizeIfRequired. It is the innermost mapping step below
 * FlowModulesEntityFunction.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource

internal class EntitySynchronizerCompletableFunction(
    private val handler: SyncDelayedOnboardingHandler
) : Lambda<CompletableSource>(1), Function1<EntitySynchronizer<*>, CompletableSource> {

    override fun invoke(entity: EntitySynchronizer<*>): CompletableSource {
        return SyncDelayedOnboardingHandler.synchronizeIfRequired(entity)
    }
}
