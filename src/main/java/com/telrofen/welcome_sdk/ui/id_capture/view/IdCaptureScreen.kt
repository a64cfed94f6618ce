package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The capture step of the ID capture module: the capture view model for the chosen document (from the module's
 * Koin graph, with the host's handlers and the host, whose lifecycle the camera follows) and the screen name of the side being captured, which the host reports.
 */
@Composable
fun IdCaptureScreen(
    screenNameHolder: ScreenNameHolder,
    initializer: ScreenRecordingInitializer,
    initViewModel: InitIdCaptureViewModel,
    selectedIdType: IdScan.IdType,
    actionsHandler: ActivityActionsHandler,
    audioPermissionHandler: AudioPermissionHandler
) {
    val host = LocalContext.current
    val viewModel = koinViewModel<IdCaptureViewModel> {
        parametersOf(selectedIdType, actionsHandler, audioPermissionHandler, initializer, host)
    }
    val state by viewModel.uiState.collectAsState()
    screenNameHolder.setScreenName(
        when (state.captureFrameSpec.documentType) {
            DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
            DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
            else -> ScreenName.FRONT_ID_CAMERA_CAPTURE
        }
    )
}
