/*
 * A closed set of stateless events for the ID capture screen, each a singleton object, so a
 * handler's when can cover every case.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

/**
 * Because the interface is sealed, adding an event forces every exhaustive when on this type to
 * handle it.
 */
internal sealed interface IdCaptureUiEvent {
    object SmallScreenDeviceDetected : IdCaptureUiEvent

    object RetryClicked : IdCaptureUiEvent

    object RetakeScanClicked : IdCaptureUiEvent

    object ContinueClicked : IdCaptureUiEvent

    object HelpClicked : IdCaptureUiEvent

    object HelpCloseClicked : IdCaptureUiEvent

    object HelpScanClicked : IdCaptureUiEvent

    object HelpManualScanClicked : IdCaptureUiEvent

    object ScanTheFrontClicked : IdCaptureUiEvent

    object ScanTheBackClicked : IdCaptureUiEvent

    object ManualCaptureClicked : IdCaptureUiEvent
}
