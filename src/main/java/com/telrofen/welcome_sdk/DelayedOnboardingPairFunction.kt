/*
 * Serves as the flatMapSingle step of DelayedOnboardingEntityFunction. It maps one pair of
 * flow-config and session-config relations to a Single that builds a FlowConfigEntity through the
 * handler.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DelayedOnboardingPairFunction(
    private val handler: SyncDelayedOnboardingHandler
) : Lambda<Single<FlowConfigEntity>>(1),
    Function1<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>, Single<FlowConfigEntity>> {

    override fun invoke(pairRelations: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): Single<FlowConfigEntity> {
        val source = SyncDelayedOnboardingHandler.buildDelayedOnboardingEntity(handler, pairRelations)
        // subscribeOn moves the subscription to RxJava's IO thread pool, so the build runs there
        // instead of on the thread that subscribes.
        return source.subscribeOn(Schedulers.io())
    }
}
