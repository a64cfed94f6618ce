/*
 * Setup-phase events form a separate sealed type from IdCaptureUiEvent, so setup and scan handling
 * stay apart.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

// events triggered by users actions during initialization
internal sealed interface InitIdCaptureUiEvent {
    /**
     * Nesting the document choices lets a handler match either document with one branch.
     */
    sealed class DocumentSelectionUiEventInit : InitIdCaptureUiEvent {

        object PassportSelected : DocumentSelectionUiEventInit()

        object IdentityCardSelected : DocumentSelectionUiEventInit()
    }

    object PermissionGranted : InitIdCaptureUiEvent

    object ContinueFromTutorial : InitIdCaptureUiEvent
}
