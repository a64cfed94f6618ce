/*
 * Handles each analysis-abort event by storing its description in analytics, logging the frame
 * with its capture info, and then mapping the event kind to an error UI state on the view model.
 * Each call then suspends for 1.5 seconds before returning, so the next event is not handled until
 * this state has shown for that long.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class AnalysisAbortCollector(
    private val viewModel: IdCaptureViewModel,
    private val noDocumentFlag: Ref.BooleanRef
) : FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent.AnalysisAbortEvent) {
        viewModel.analytics.storeEventValue(value.description)
        viewModel.frameLogger.addFrameLogAndSendConditionally(viewModel.documentType, value.captureInfo, value)
        when (value) {
            is DocumentAnalysisEvent.Blur -> viewModel.updateUiState(BlurryErrorMapper)
            is DocumentAnalysisEvent.Glare -> viewModel.updateUiState(GlareErrorMapper)
            is DocumentAnalysisEvent.NotAligned -> viewModel.updateUiState(MisalignedErrorMapper)
            is DocumentAnalysisEvent.TooDark -> viewModel.updateUiState(TooDarkErrorMapper)
            is DocumentAnalysisEvent.NoDocumentDetected -> {
                viewModel.updateUiState(FillFrameErrorMapper(noDocumentFlag))
                // The flag is set to false after being handed to the fill-frame mapper.
                noDocumentFlag.element = false
            }
        }
        // 1500 ms pause, during which collection of this flow is held up.
        delay(BLANK_STATE_PERIOD)
    }

    companion object {
        private const val BLANK_STATE_PERIOD = 1500L
    }
}
