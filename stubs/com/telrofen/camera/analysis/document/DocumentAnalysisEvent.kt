// Stand-in for the identity SDK's camera module (com.telrofen.camera, not served on Maven Central): what
// the document analyzer reports for a frame (document bounds, a capture candidate, the orientation, or a
// reason the frame was not taken).
package com.telrofen.camera.analysis.document

sealed class DocumentAnalysisEvent(
    val state: State,
    val captureInfo: CaptureInfo,
    val isClassified: Boolean
) {
    enum class State { NO_DOCUMENT, DOCUMENT_FOUND }

    /** What the analyzer measured on the frame. */
    data class CaptureInfo(
        val isVertical: Boolean? = null,
        val sharpness: Float = 0f,
        val glare: Float = 0f,
        val brightness: Float = 0f
    )

    class BoundsDetected(captureInfo: CaptureInfo, isClassified: Boolean = false) :
        DocumentAnalysisEvent(State.DOCUMENT_FOUND, captureInfo, isClassified)

    class CaptureCandidate(captureInfo: CaptureInfo, isClassified: Boolean = false) :
        DocumentAnalysisEvent(State.DOCUMENT_FOUND, captureInfo, isClassified)

    class Orientation(val isVertical: Boolean, captureInfo: CaptureInfo = CaptureInfo(isVertical)) :
        DocumentAnalysisEvent(State.DOCUMENT_FOUND, captureInfo, false)

    /** A frame that was not taken, and why. */
    sealed class AnalysisAbortEvent(val description: String, state: State, captureInfo: CaptureInfo) :
        DocumentAnalysisEvent(state, captureInfo, false)

    class Blur(captureInfo: CaptureInfo = CaptureInfo()) :
        AnalysisAbortEvent("blur", State.DOCUMENT_FOUND, captureInfo)

    class Glare(captureInfo: CaptureInfo = CaptureInfo()) :
        AnalysisAbortEvent("glare", State.DOCUMENT_FOUND, captureInfo)

    class NotAligned(captureInfo: CaptureInfo = CaptureInfo()) :
        AnalysisAbortEvent("notAligned", State.DOCUMENT_FOUND, captureInfo)

    class TooDark(captureInfo: CaptureInfo = CaptureInfo()) :
        AnalysisAbortEvent("tooDark", State.DOCUMENT_FOUND, captureInfo)

    class NoDocumentDetected(captureInfo: CaptureInfo = CaptureInfo()) :
        AnalysisAbortEvent("noDocument", State.NO_DOCUMENT, captureInfo)
}
