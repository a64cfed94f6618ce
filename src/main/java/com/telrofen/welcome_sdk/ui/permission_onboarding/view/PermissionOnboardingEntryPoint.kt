package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionOnboardingStep
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel

/**
 * The camera permission's onboarding: the rationale (with its mocked system dialog) until the user accepts it,
 * then the real permission; [onPermissionGranted] runs once the camera permission is granted, a refusal goes
 * back to the view model (OnPermissionResult), which then offers the system settings.
 */
@Composable
fun PermissionOnboardingEntryPoint(viewModel: PermissionViewModel, onPermissionGranted: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    when (state.permissionStep) {
        PermissionOnboardingStep.AskForRealPermission -> {
            val granted = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                onPermissionGranted()
            } else {
                viewModel.onEvent(PermissionOnboardingEvent.OnPermissionResult(false))
            }
        }

        else -> PermissionRationaleScreen(viewModel::onEvent)
    }
}
