/*
 * Hosts the ID capture flow and keeps the microphone permission in a state flow. safeOnCreate
 * seeds that flow from the current grant. The handler's requestPermission either marks it granted
 * or marks it Requesting and asks the system. onRequestPermissionsResult then writes the outcome
 * for request code 1201. A coroutine scope made in safeOnCreate runs the screen-change reporting
 * and is cancelled in safeOnDestroy. The camera permission is never stored: the view model gets a
 * function that checks it each time it is called.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The ID capture module's host screen: shows the module's Compose screen (IdCaptureContent) and, while it is
 * started, reports the screens it passes through (ScreenChangesHandler). Its view model and screen-name holder
 * come from the module's Koin graph (idCaptureModule), in the SDK's own Koin (IncodeKoin, started with the SDK).
 */
class IdCaptureActivity : BaseActivity(), com.telrofen.welcome_sdk.di.IncodeKoinComponent {

    override val module: Modules = Modules.ID_CAPTURE

    /** The screen the module shows now (UNUSED before its first screen). */
    override val screenName: ScreenName
        get() = screenNameHolder.getState().value

    /**
     * Built on first read through IdCaptureScreenNameProvider; because screenName reads its state,
     * reading screenName also creates it.
     */
    val screenNameHolder: ScreenNameHolder by lazy { IdCaptureScreenNameProvider(this, null, null).invoke() }

    /**
     * Created on first read; the parameters carry a camera-grant check that runs when it is
     * called, not when the view model is made.
     */
    val viewModel: InitIdCaptureViewModel by lazy {
        IdCaptureViewModelProvider(this, null, CameraPermissionParameters(this)).invoke()
    }

    val screenRecordingInitializer = ScreenRecordingInitializer()

    /**
     * Both actions end the activity; on a quit attempt, finish runs inside the callback passed to
     * handleExit, not directly.
     */
    val actionsHandler = ActivityActionsHandler(
        closeScreenAction = { finish() },
        moduleQuitAttempt = { handleExit { _, _ -> finish() } },
    )

    /**
     * audioState is declared below this object, but it is only read when state or
     * requestPermission is called, which happens after construction.
     */
    val audioPermissionHandler: AudioPermissionHandler = object : AudioPermissionHandler {
        override val state: StateFlow<AudioPermissionState>
            get() = audioState

        override fun requestPermission() {
            // Already granted: no system dialog is shown and the state goes straight to GRANTED.
            if (hasPermission(Manifest.permission.RECORD_AUDIO)) {
                audioState.value = AudioPermissionState.GRANTED
            } else {
                audioState.value = AudioPermissionState.Requesting
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), AUDIO_PERMISSION_REQUEST)
            }
        }
    }

    /**
     * Stays Denied until safeOnCreate finds a grant or a request result arrives.
     */
    private val audioState = MutableStateFlow(AudioPermissionState.Denied)

    private var screenScope: CoroutineScope? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        if (hasPermission(Manifest.permission.RECORD_AUDIO)) {
            audioState.value = AudioPermissionState.GRANTED
        }
        // SupervisorJob keeps one failed child from cancelling the scope; Main.immediate runs the
        // collector on the main thread without redispatching when it is already there.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        screenScope = scope
        scope.launch { IdCaptureActivityHandleScreenChanges1(this@IdCaptureActivity).invokeSuspend() }
        setContent(null, IdCaptureContent(this))
    }

    override fun safeOnDestroy() {
        // Cancelling stops the screen-change reporting before the base teardown, and clearing the
        // field lets a later create start a fresh scope.
        screenScope?.cancel()
        screenScope = null
        super.safeOnDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AUDIO_PERMISSION_REQUEST) {
            // An empty result array counts as denied; only the first entry is read because a
            // single permission is requested.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            audioState.value = if (granted) AudioPermissionState.GRANTED else AudioPermissionState.Denied
        }
    }

    private fun hasPermission(permission: String): Boolean =
        checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /** The view model's parameter: the check of the camera permission. */
    private class CameraPermissionParameters(private val activity: IdCaptureActivity) :
        kotlin.jvm.functions.Function0<ParametersHolder> {
        /**
         * The lambda itself is passed, not its result, so every call checks the camera grant
         * again.
         */
        override fun invoke(): ParametersHolder =
            parametersOf({ activity.hasPermission(Manifest.permission.CAMERA) })
    }

    private companion object {
        const val AUDIO_PERMISSION_REQUEST = 1201
    }
}
