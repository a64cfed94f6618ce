/*
 * Pairs a flow configuration with a session configuration, each with its delayed onboarding
 * relation, as a two-argument function object usable wherever a Function2 is expected.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding

internal object ConfigurationPairMapper :
    Function2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding, Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> {
    override fun invoke(
        config: FlowConfigAndDelayedOnboarding,
        sessionConfig: SessionConfigAndDelayedOnboarding
    ): Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> {
        // The flow configuration is always first and the session configuration second.
        return config to sessionConfig
    }
}
