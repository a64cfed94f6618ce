/*
 * Enumerates the onboarding steps as four singleton objects, so a `when` over them needs no else
 * branch.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

sealed class PermissionOnboardingStep {

    object Intro : PermissionOnboardingStep()

    object Rationale : PermissionOnboardingStep()

    object AskForRealPermission : PermissionOnboardingStep()

    object OpenSettingsFallback : PermissionOnboardingStep()
}
