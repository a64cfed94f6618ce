package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import fs.SingleFromSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import rt.Schedulers
import sr.Result2

internal class DelayedOnboardingPairFunction(
    private val handler: SyncDelayedOnboardingHandler
) : Lambda<Result2>(1),
    Function1<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>, Result2> {

    override fun invoke(pairRelations: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): Result2 {
        val source = SyncDelayedOnboardingHandler.buildDelayedOnboardingEntity(handler, pairRelations)
        // buildDelayedOnboardingEntity already ran on the calling thread; only subscribing to its
        // result moves to the background scheduler.
        return SingleFromSource(source, 2).subscribeOn(Schedulers.background)
    }
}
