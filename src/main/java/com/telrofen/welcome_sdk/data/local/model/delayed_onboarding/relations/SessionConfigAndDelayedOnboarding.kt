package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity

/**
 * A session config row with the delayed onboarding that points at it (the DAO's relation query
 * builds it; the onboarding is null when no row links it).
 */
data class SessionConfigAndDelayedOnboarding(
    val sessionConfig: SessionConfigEntity,
    val delayedOnboarding: DelayedOnboardingEntity?,
)
