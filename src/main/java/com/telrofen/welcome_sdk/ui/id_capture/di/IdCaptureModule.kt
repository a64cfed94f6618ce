package com.telrofen.welcome_sdk.ui.id_capture.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.IncodeCameraProvider
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.CaptureResultHolder
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The ID capture module's graph: one screen-name holder that the screens and the host share, the module's
 * view model for the IdScan module being run (declared by whoever starts the module; the host passes its
 * camera-permission check), and the capture step's view model for the chosen document (the capture screen
 * passes the host's handlers and the host itself, whose lifecycle the camera follows).
 */
fun idCaptureModule(): Module = module {
    single { ScreenNameHolder() }
    factory { (hasCameraPermission: () -> Boolean) ->
        InitIdCaptureViewModel(get<IdScan>(), get(), hasCameraPermission)
    }
    factory { (selectedIdType: IdScan.IdType, actionsHandler: ActivityActionsHandler,
                  audioPermissionHandler: AudioPermissionHandler, initializer: ScreenRecordingInitializer, host: Context) ->
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        val idScan = get<IdScan>()
        IdCaptureViewModel(
            IdCaptureRepository(repository, idScan),
            IncodeCameraProvider.generateIncodeCamera(host, host as LifecycleOwner, DocumentAnalyzer()),
            initializer,
            selectedIdType,
            idScan,
            actionsHandler,
            audioPermissionHandler,
            IdCaptureAnalytics(repository),
            CaptureResultHolder(),
            Dispatchers.IO,
            OpenTokBinder(),
            IdCaptureFrameLogger()
        )
    }
}
