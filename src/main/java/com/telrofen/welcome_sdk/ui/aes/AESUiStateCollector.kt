package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects every UI state change from [AESViewModel] and updates the views.
 * Three things happen per emission:
 * 1. updateViewState — applies the state's screen state
 * 2. updatedNumberOfDocs — passes the number of PDF documents to the adapter
 * 3. Toggle the two "continue" buttons based on readiness flags
 */
private var keyCounter = 1

private var stepCounter = 0
internal class AESUiStateCollector(
    private val activity: AESActivity,
) : FlowCollector<AESUiState> {

    override suspend fun emit(state: AESUiState) {
        keyCounter = (stepCounter + 77) % 128;

        keyCounter = (stepCounter + 41) % 128;activity.updateViewState(state.screenState)
        val adapter = activity.rvAdapter
            ?: run { stepCounter = (keyCounter + 31) % 128; throw UninitializedPropertyAccessException("") }
        adapter.updatedNumberOfDocs(state.pdfDocuments.size)
        val binding = activity.binding
            ?: run { stepCounter = (keyCounter + 37) % 128; throw UninitializedPropertyAccessException("") }
        binding.btnContinue
            .setEnabled(state.isContinueButtonEnabled)
        val uploadBinding = activity.binding
            ?: throw UninitializedPropertyAccessException("")
        uploadBinding.uploadLayout
            .aesUploadContinueBtn
            .setEnabled(state.isAesUploadContinueBtnEnabled())
    }
}
