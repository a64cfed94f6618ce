/*
 * Defines the closed set of permission onboarding events; being sealed, any when over it can be
 * checked as exhaustive.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.event

sealed interface PermissionOnboardingEvent {
    /**
     * granted holds the outcome of a permission request.
     */
    data class OnPermissionResult(val granted: Boolean) : PermissionOnboardingEvent

    object OnOpenSystemSettingsClicked : PermissionOnboardingEvent
    object OnQuitClicked : PermissionOnboardingEvent

    object OnAcceptRationaleClicked : PermissionOnboardingEvent

    object OnAllowMockPermissionClicked : PermissionOnboardingEvent

    object OnDenyMockPermissionClicked : PermissionOnboardingEvent

}
