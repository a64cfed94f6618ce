/*
 * Keeps the current pre-camera step in a StateFlow that the screen observes. The starting step is
 * computed from the module's configured document type, and each UI event replaces the step using
 * two chained helpers. Choosing a document checks the tutorial flag first and the camera
 * permission second. The permission is read through the injected function each time a step is
 * computed, not cached.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The ID capture module's steps before the camera: the choice of document when the module leaves it
 * to the user (IdScan.idType null), the capture tutorial when the module shows it, the camera
 * permission when it is not granted yet, then the capture of the chosen document.
 */
class InitIdCaptureViewModel(
    private val idScan: IdScan,
    val screenNameHolder: ScreenNameHolder,
    private val hasCameraPermission: () -> Boolean
) : ViewModel() {

    /** Where the module stands. */
    sealed class IdCaptureStep {
        object DocumentSelection : IdCaptureStep()

        object IdCaptureTutorial : IdCaptureStep()

        object PermissionOnboarding : IdCaptureStep()

        class Capture(val selectedIdType: IdScan.IdType) : IdCaptureStep()
    }

    data class State(
        val idCaptureStep: IdCaptureStep,
        val selectedDocument: IdScan.IdType?
    )

    /**
     * Runs stepAfterDocument during property initialization; it reads only constructor parameters,
     * so it already works at this point.
     */
    private val mutableState = MutableStateFlow(
        State(
            idCaptureStep = if (idScan.idType == null) IdCaptureStep.DocumentSelection else stepAfterDocument(idScan.idType),
            selectedDocument = idScan.idType
        )
    )

    val state: StateFlow<State> = mutableState

    internal fun onEvent(event: InitIdCaptureUiEvent) {
        when (event) {
            InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected -> selectDocument(IdScan.IdType.ID)
            InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected -> selectDocument(IdScan.IdType.PASSPORT)
            InitIdCaptureUiEvent.ContinueFromTutorial -> mutableState.update {
                // selectedDocument is set whenever this class reaches the tutorial step, so the ID
                // fallback only covers a continue event that arrives while it is still null.
                it.copy(idCaptureStep = stepAfterTutorial(it.selectedDocument ?: IdScan.IdType.ID))
            }
            InitIdCaptureUiEvent.PermissionGranted -> mutableState.update {
                // Goes straight to Capture without calling hasCameraPermission again, trusting the
                // event.
                it.copy(idCaptureStep = IdCaptureStep.Capture(it.selectedDocument ?: IdScan.IdType.ID))
            }
        }
    }

    private fun selectDocument(type: IdScan.IdType) {
        mutableState.update { it.copy(idCaptureStep = stepAfterDocument(type), selectedDocument = type) }
    }

    private fun stepAfterDocument(type: IdScan.IdType): IdCaptureStep =
        if (idScan.showIdTutorials) IdCaptureStep.IdCaptureTutorial else stepAfterTutorial(type)

    private fun stepAfterTutorial(type: IdScan.IdType): IdCaptureStep =
        if (hasCameraPermission()) IdCaptureStep.Capture(type) else IdCaptureStep.PermissionOnboarding
}
