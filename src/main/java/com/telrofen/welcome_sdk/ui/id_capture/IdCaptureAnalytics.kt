package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

private fun isShown(a: Boolean, b: Boolean, block: () -> Unit) {
    if (a && !b) {
        block()
    }
}

private fun isChanged(a: Boolean, b: Boolean, block: (Boolean) -> Unit) {
    if (a != b) {
        block(a)
    }
}

private fun isShown(old: InfoModel?, new: InfoModel?, block: (InfoModel) -> Unit) {
    if (old != null && old != new) {
        block(old)
    }
}

private fun isShown(old: SuggestionBoxModel?, new: SuggestionBoxModel?, block: (SuggestionBoxModel) -> Unit) {
    if (old != null && old != new) {
        block(old)
    }
}

private fun toScreenName(type: DocumentType) = when (type) {
    DocumentType.FRONT_ID -> ScreenName.FRONT_ID_CAMERA_CAPTURE
    DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
    DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
    else -> ScreenName.VALIDATION
}

/**
 * The ID capture screen's analytics: screen open/close events for the capture frame and the help
 * screen, the switch to manual capture, and the values (abort reasons, UI events) gathered while a
 * side is captured, sent with the next event of that side.
 */
class IdCaptureAnalytics(
    private val repository: IncodeWelcomeRepository
) {
    private val eventValues = mutableListOf<String>()

    /** The values gathered since the last clear, oldest first. */
    val storedEventValues: List<String>
        get() = eventValues.toList()

    fun storeEventValue(value: String) {
        eventValues.add(value)
    }

    fun clearEventValues() {
        eventValues.clear()
    }

    /** Sends the screen events a state change means: the capture frame's side or the help screen. */
    fun trackUIStateUpdateIfNeeded(previous: CaptureUiState, new: CaptureUiState) {
        val previousType = previous.captureFrameSpec.documentType
        val newType = new.captureFrameSpec.documentType
        if (previousType != newType) {
            send(Event.SCREEN_CLOSED, toScreenName(previousType))
            send(Event.SCREEN_OPENED, toScreenName(newType))
        }
        isChanged(new.showHelpDialog, previous.showHelpDialog) { shown ->
            storeEventValue(if (shown) "helpShown" else "helpClosed")
        }
    }

    internal fun handleCaptureUiEvent(event: IdCaptureUiEvent) {
        storeEventValue(event.javaClass.simpleName)
    }

    /** A permission-onboarding step the user took, kept with the capture's event values. */
    fun handlePermissionOnboardingEvent(event: PermissionOnboardingEvent) {
        storeEventValue(event.javaClass.simpleName)
    }

    fun sendSwitchToManualEvent(documentType: DocumentType, idCategory: IdCategory, idType: IdScan.IdType) {
        val event = if (documentType == DocumentType.BACK_ID) {
            Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        } else {
            Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
        }
        EventUtils.sendEvent(
            repository,
            event,
            Modules.ID_CAPTURE,
            mapOf(
                EventValues.SCREEN_NAME.value to toScreenName(documentType).name,
                EventValues.REASON.value to "${idCategory.name}:${idType.name}"
            )
        )
    }

    /** The first frame in which the document was classified, for the side being captured. */
    fun sendFirstClassificationEvent(documentType: DocumentType) {
        storeEventValue("firstClassification:${toScreenName(documentType).name}")
    }

    fun sendCaptureFrameDetected(event: DocumentAnalysisEvent.BoundsDetected) {
        storeEventValue("frameDetected:${event.captureInfo.isVertical}")
    }

    /** The side was uploaded: its screen closes with the values gathered while it was captured. */
    fun sendUploadComplete(documentType: DocumentType) {
        send(Event.SCREEN_CLOSED, toScreenName(documentType))
        clearEventValues()
    }

    private fun send(event: Event, screenName: ScreenName) {
        val extras = mutableMapOf<String, Any?>(EventValues.SCREEN_NAME.value to screenName.name)
        if (eventValues.isNotEmpty()) {
            extras[EventValues.REASON.value] = eventValues.joinToString(",")
        }
        EventUtils.sendEvent(repository, event, Modules.ID_CAPTURE, extras)
    }
}
