package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.Document

/**
 * Receives the index of a document in the current UI state's PDF document list
 * and opens that document through [AESActivity.openPDFDocument].
 */
private var overlayCounter = 1

private var hintCounter = 0
internal class OpenDocumentListener(
    private val activity: AESActivity,
) : Function1<Int, Unit> {

    override fun invoke(index: Int) { hintCounter = (overlayCounter + 93) % 128;
        val viewModel = activity.viewModel
         ?: run { hintCounter = (overlayCounter + 67) % 128; throw UninitializedPropertyAccessException("") }
        val documentArgs = arrayOfNulls<Any>(1)
        val uiState = viewModel.uiState.value
        documentArgs[0] = uiState.pdfDocuments[index].document
        // Document.dispatch resolves the string that is passed on to openPDFDocument
        activity.openPDFDocument(
            Document.dispatch(documentArgs, 1944259330, -1944259330, System.identityHashCode(documentArgs[0])) as String
        )
    }


}
