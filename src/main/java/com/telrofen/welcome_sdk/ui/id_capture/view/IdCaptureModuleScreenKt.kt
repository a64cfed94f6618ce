/*
 * Shows the ID capture flow as one screen at a time, picked from the view model's current step and
 * drawn through a slide transition. Most screens report user actions back through the view model's
 * onEvent. The permission step builds its own view model through Koin and tells the capture view
 * model when permission is granted. Steps not matched here show nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.composables.AnimateContent
import com.telrofen.welcome_sdk.ui.composables.slideInSlideOut
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel.IdCaptureStep
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionOnboardingEntryPoint
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun IdCaptureModuleScreen(
    initializer: ScreenRecordingInitializer,
    viewModel: InitIdCaptureViewModel,
    actionsHandler: ActivityActionsHandler,
    audioPermissionHandler: AudioPermissionHandler
) {
    val state by viewModel.state.collectAsState()
    // The cast requires this composable to be hosted in an Activity context; any other context
    // makes it throw ClassCastException.
    val activity = LocalContext.current as Activity
    val transition = slideInSlideOut()
    // The lambda gets the step it is asked to draw, so the when below works on that step rather
    // than reading the state again.
    AnimateContent(
        state.idCaptureStep,
        transition
    ) { targetStep ->
        when (targetStep) {
            is IdCaptureStep.DocumentSelection -> {
                DocumentSelectionScreen(
                    viewModel::onEvent,
                    actionsHandler.moduleQuitAttempt
                )
            }

            is IdCaptureStep.IdCaptureTutorial -> {
                // Falls back to IdScan.IdType.ID when no document has been selected yet.
                val idType = viewModel.state.value.selectedDocument ?: IdScan.IdType.ID
                CaptureTutorialScreen(
                    viewModel::onEvent,
                    actionsHandler.moduleQuitAttempt,
                    idType
                )
            }

            is IdCaptureStep.PermissionOnboarding -> {
                // The current activity is passed to Koin as the parameter for building
                // PermissionViewModel.
                val permissionViewModel = koinViewModel<PermissionViewModel> {
                    parametersOf(activity)
                }
                // On grant, PermissionGranted is sent to the capture view model.
                PermissionOnboardingEntryPoint(permissionViewModel) {
                    viewModel.onEvent(InitIdCaptureUiEvent.PermissionGranted)
                }
            }

            is IdCaptureStep.Capture -> {
                // The ID type comes from the Capture step itself, not from selectedDocument in the
                // state.
                IdCaptureScreen(
                    viewModel.screenNameHolder,
                    initializer,
                    viewModel,
                    targetStep.selectedIdType,
                    actionsHandler,
                    audioPermissionHandler
                )
            }

            else -> {
                // Nothing to show for other steps
            }
        }
    }
}
