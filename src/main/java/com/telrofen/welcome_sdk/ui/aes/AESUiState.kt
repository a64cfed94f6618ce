package com.telrofen.welcome_sdk.ui.aes

import android.net.Uri
import okhttp3.RequestBody

/**
 * What the AES screen shows: the step ([screenState]), the documents of the last fetch, the three
 * consent check boxes, and for the upload step the chosen PDF, its upload link and request body.
 */
data class AESUiState(
    val screenState: AESScreenState = AESScreenState.FetchingUnsignedDocuments,
    val downloadDocument: Boolean = false,
    val pdfDocuments: List<AESDocument> = emptyList(),
    val termsAndConditionsChecked: Boolean = false,
    val generateCertificateChecked: Boolean = false,
    val legalBindingChecked: Boolean = false,
    val pdfToUpload: Uri? = null,
    val uploadUrl: String? = null,
    val requestBody: RequestBody? = null,
) {
    /** Signing needs the documents on screen and all three consents. */
    val isContinueButtonEnabled: Boolean
        get() = pdfDocuments.isNotEmpty() && termsAndConditionsChecked && generateCertificateChecked && legalBindingChecked

    /** The upload can go on once a PDF is chosen. */
    fun isAesUploadContinueBtnEnabled(): Boolean = pdfToUpload != null
}
