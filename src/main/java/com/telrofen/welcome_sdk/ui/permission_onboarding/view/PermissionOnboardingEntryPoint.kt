package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.Manifest
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionOnboardingStep
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import contracts.PermissionContract

/**
 * The camera permission's onboarding: the rationale (with its mocked system dialog) until the user accepts it,
 * then the real permission; [onPermissionGranted] runs once the camera permission is granted, a refusal goes
 * back to the view model (OnPermissionResult), which then offers the system settings.
 */
@Composable
fun PermissionOnboardingEntryPoint(viewModel: PermissionViewModel, onPermissionGranted: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // The system's camera permission request (RequestPermission); a granted permission answers at once.
    val permissionLauncher = remember {
        (context as ActivityResultRegistryOwner).activityResultRegistry.register(
            "permission_onboarding_camera", PermissionContract(0)
        ) { granted ->
            if (granted) onPermissionGranted() else viewModel.onEvent(PermissionOnboardingEvent.OnPermissionResult(false))
        }
    }
    when (state.permissionStep) {
        PermissionOnboardingStep.AskForRealPermission -> LaunchedEffect(Unit) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        else -> PermissionRationaleScreen(viewModel::onEvent)
    }
}
