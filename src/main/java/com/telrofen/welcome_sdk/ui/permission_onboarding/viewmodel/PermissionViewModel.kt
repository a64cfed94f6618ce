/*
 * A view model for a permission onboarding flow. It exposes a StateFlow of the current step,
 * starting at Intro, and reacts to UI events passed to onEvent. Each event is first reported to
 * analytics and then mapped to a step change, a screen-name update, opening the app settings, or a
 * quit request. Allowing the mock prompt or accepting the rationale moves on to the real
 * permission request. Denying the mock prompt shows the rationale, and a denied real result falls
 * back to the settings step.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class PermissionViewModel(
    private val intentLauncher: IntentLauncher,
    private val idCaptureAnalytics: IdCaptureAnalytics,
    private val screenNameHolder: ScreenNameHolder,
    private val actionsHandler: ActivityActionsHandler,
) : ViewModel() {

    public data class State(
        val permissionStep: PermissionOnboardingStep,
    ) : Serializable

    private val _state: MutableStateFlow<State> =
        MutableStateFlow(State(permissionStep = PermissionOnboardingStep.Intro))

    /**
     * Read-only view of _state, so only this class can change the step.
     */
    public val state: StateFlow<State> = _state.asStateFlow()

    public fun onEvent(event: PermissionOnboardingEvent) {
        // Within one coroutine tied to viewModelScope, analytics runs before any step change, for
        // every event.
        viewModelScope.launch {
            idCaptureAnalytics.handlePermissionOnboardingEvent(event)

            // An event that matches no branch is only reported to analytics.
            when {
                event == PermissionOnboardingEvent.OnAllowMockPermissionClicked || event == PermissionOnboardingEvent.OnAcceptRationaleClicked ->
                    handleFakePermissionAllowance()
                event == PermissionOnboardingEvent.OnDenyMockPermissionClicked ->
                    handleFakePermissionDenialClicked()
                event == PermissionOnboardingEvent.OnOpenSystemSettingsClicked ->
                    handleOpenSystemSettingsClicked()
                event is PermissionOnboardingEvent.OnPermissionResult ->
                    handleRealPermissionResult(event)
                event == PermissionOnboardingEvent.OnQuitClicked ->
                    actionsHandler.moduleQuitAttempt()
            }
        }
    }

    private fun handleFakePermissionAllowance() {
        cancelState()
    }

    private fun handleFakePermissionDenialClicked() {
        // update applies copy to the latest state value, so other fields of State would be kept.
        _state.update {
            it.copy(permissionStep = PermissionOnboardingStep.Rationale)
        }

        screenNameHolder.setScreenName(ScreenName.FAKE_PERMISSION_DECLINE)
    }

    private fun handleOpenSystemSettingsClicked() {
        intentLauncher.openAppSettings()
    }

    private fun handleRealPermissionResult(event: PermissionOnboardingEvent.OnPermissionResult) {
        val isGranted = event.granted
        // A granted result changes nothing here, so the step stays as it was.
        if (!isGranted) {
            _state.update {
                it.copy(permissionStep = PermissionOnboardingStep.OpenSettingsFallback)
            }

            screenNameHolder.setScreenName(ScreenName.REAL_PERMISSION_DECLINE)
        }
    }

    private fun cancelState() {
        // Sets the step to AskForRealPermission, the step where the real permission is requested.
        _state.update {
            it.copy(permissionStep = PermissionOnboardingStep.AskForRealPermission)
        }
    }
}
