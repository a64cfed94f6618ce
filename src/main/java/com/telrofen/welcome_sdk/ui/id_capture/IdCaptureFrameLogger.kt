package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Keeps a log of the analyzed frames of the side being captured (what the analyzer measured and what
 * it decided) and, when frame logging is on, sends the side's log once its final frame is logged.
 */
class IdCaptureFrameLogger(
    private val loggingEnabled: Boolean = false,
    private val sender: (DocumentType, List<FrameLog>) -> Unit = { _, _ -> }
) {
    /** One analyzed frame. */
    data class FrameLog(
        val documentType: DocumentType,
        val captureInfo: DocumentAnalysisEvent.CaptureInfo,
        val event: String
    )

    private val logs = mutableListOf<FrameLog>()

    val frameLogs: List<FrameLog>
        get() = logs.toList()

    /** Logs the frame; a frame that was not aborted ends the side, and its log is sent. */
    fun addFrameLogAndSendConditionally(
        documentType: DocumentType,
        captureInfo: DocumentAnalysisEvent.CaptureInfo,
        event: DocumentAnalysisEvent
    ) {
        val description = if (event is DocumentAnalysisEvent.AnalysisAbortEvent) {
            event.description
        } else {
            event.javaClass.simpleName
        }
        logs.add(FrameLog(documentType, captureInfo, description))
        if (event !is DocumentAnalysisEvent.AnalysisAbortEvent) {
            if (loggingEnabled) {
                sender(documentType, logs.toList())
            }
            logs.clear()
        }
    }
}
