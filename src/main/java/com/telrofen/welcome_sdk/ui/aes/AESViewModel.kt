/*
 * The AES screen is driven by one MutableStateFlow of AESUiState: each action or response copies
 * the state with new fields and a new screenState. Every request runs on the IO dispatcher through
 * startNetworkCall, whose collector routes successes to handleResponseData or to an onSuccess
 * callback. onViewCreated must come first, since it stores the result callback and the download
 * choice that later steps read.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseUploadUrl
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.RequestBody

/**
 * The AES (advanced electronic signature) screen's steps: optionally uploading the host's PDF to a
 * pre-signed link, fetching the unsigned documents, signing them once the three consents are given,
 * and optionally fetching the signed documents. The module's result goes to [onResult].
 */
class AESViewModel : BaseViewModel() {

    /**
     * update applies each copy as an atomic compare-and-set, so changes made from IO coroutines
     * and from the main thread don't overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(AESUiState())
    val uiState: StateFlow<AESUiState> = _uiState

    /**
     * Does nothing until onViewCreated stores the host's callback, so a result produced before
     * then is dropped.
     */
    internal var onResult: (AESResult) -> Unit = {}

    /** Uploads the PDF to the pre-signed link (a plain client: the link carries its own authorisation). */
    internal val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * The choice between the upload step and fetching documents is made once, here; the stored
     * downloadDocument flag is read later by onDocumentsSigned.
     */
    fun onViewCreated(uploadDocument: Boolean, downloadDocument: Boolean, onResult: (AESResult) -> Unit) {
        this.onResult = onResult
        _uiState.update { it.copy(downloadDocument = downloadDocument) }
        if (uploadDocument) {
            updateScreenState(AESScreenState.UploadDocument)
        } else {
            startDownloadingDocuments()
        }
    }

    fun updateScreenState(state: AESScreenState) {
        _uiState.update { it.copy(screenState = state) }
    }

    /**
     * Each check box sets one flag; isContinueButtonEnabled combines all three with a non-empty
     * document list.
     */
    fun onTermsAndConditionsIsChecked(isChecked: Boolean) {
        _uiState.update { it.copy(termsAndConditionsChecked = isChecked) }
    }

    fun onSignGenerateCertificateIsChecked(isChecked: Boolean) {
        _uiState.update { it.copy(generateCertificateChecked = isChecked) }
    }

    fun onSignLegalBindingIsChecked(isChecked: Boolean) {
        _uiState.update { it.copy(legalBindingChecked = isChecked) }
    }

    /** Fetches the unsigned documents (also the step after a successful upload). */
    fun startDownloadingDocuments() {
        updateScreenState(AESScreenState.FetchingUnsignedDocuments)
        // No onSuccess is passed: the ResponseDocuments that arrives is handled by
        // handleResponseData.
        startNetworkCall({ getUnsignedDocumentsFlow() })
    }

    fun onContinueButtonClicked() {
        updateScreenState(AESScreenState.SigningDocument)
        // Signing's success goes to onDocumentsSigned instead of handleResponseData; orEmpty
        // passes a null stored value on as an empty string.
        startNetworkCall({ signDocument(OnboardingLocalDataSource.loadValue().orEmpty()) }) {
            onDocumentsSigned()
        }
    }

    fun onContinueAndFinishButtonClicked() {
        // Ends the module at once, without the pause that invokeWithDelay adds after signing.
        onResult(AESResult(ResultCode.SUCCESS, true))
    }

    fun onPDFSelected(uri: Uri) {
        // Clearing the link and body forces a new link for the newly chosen file, since
        // uploadDocument needs both.
        _uiState.update { it.copy(pdfToUpload = uri, uploadUrl = null, requestBody = null) }
        updateScreenState(AESScreenState.UploadDocument)
    }

    fun onRemovePDFClicked() {
        _uiState.update { it.copy(pdfToUpload = null, uploadUrl = null, requestBody = null) }
        updateScreenState(AESScreenState.UploadDocument)
    }

    fun onAESUploadContinueBtnClicked() {
        // The link comes back as a ResponseUploadUrl, which handleResponseData stores before it
        // moves to GeneratingUploadLinkSuccess.
        updateScreenState(AESScreenState.GeneratingUploadLink)
        startNetworkCall({ getUploadUrlFlow() })
    }

    fun onUploadRequestBodyBuilt(requestBody: RequestBody) {
        // The body must be stored before uploadDocument runs, because that method reads both body
        // and link from the state and stops silently if either is missing.
        _uiState.update { it.copy(requestBody = requestBody) }
        uploadDocument()
    }

    /** Repeats the request that a lost connection interrupted. */
    fun retryLastNetworkCall() {
        // Does nothing unless the screen is in NoInternetConnection, whose lastAPICall picks the
        // request; for example, SigningDocument calls onContinueButtonClicked again and restarts
        // the signing.
        val state = uiState.value.screenState as? AESScreenState.NoInternetConnection ?: return
        when (state.lastAPICall) {
            AESScreenState.FetchingUnsignedDocuments -> startDownloadingDocuments()
            AESScreenState.FetchingSignedDocuments -> fetchSignedDocuments()
            AESScreenState.GeneratingUploadLink -> onAESUploadContinueBtnClicked()
            AESScreenState.SigningDocument -> onContinueButtonClicked()
            AESScreenState.UploadingDocument -> uploadDocument()
        }
    }

    /** A successful response other than the signing's (NetworkCallCollector), on the main thread. */
    fun handleResponseData(data: Any?) {
        when (data) {
            is ResponseDocuments -> {
                val documents = data.getDocuments().map { AESDocument(it) }
                // Signed and unsigned fetches both return ResponseDocuments, so the screen state
                // at arrival tells them apart.
                val fetchingSigned = uiState.value.screenState == AESScreenState.FetchingSignedDocuments
                // A signed fetch replaces the unsigned list shown before signing.
                _uiState.update { it.copy(pdfDocuments = documents) }
                when {
                    fetchingSigned -> updateScreenState(AESScreenState.SignedDocumentsFetched)
                    documents.isEmpty() -> updateScreenState(AESScreenState.EmptyState)
                    else -> updateScreenState(AESScreenState.UnsignedDocumentsFetched)
                }
            }
            is ResponseUploadUrl -> {
                _uiState.update { it.copy(uploadUrl = data.url) }
                updateScreenState(AESScreenState.GeneratingUploadLinkSuccess)
            }
        }
    }

    /** Hands the result on after a pause, so that the success or failure screen is seen first. */
    suspend fun invokeWithDelay(onResult: (AESResult) -> Unit, result: AESResult) {
        // This runs in viewModelScope, so if the view model is cleared during the 1500 ms pause
        // the coroutine is cancelled and onResult is never called.
        delay(RESULT_DELAY_MS)
        onResult(result)
    }

    private fun onDocumentsSigned() {
        updateScreenState(AESScreenState.SigningSuccess)
        // This flag was set by onViewCreated.
        if (uiState.value.downloadDocument) {
            fetchSignedDocuments()
        } else {
            viewModelScope.launch { invokeWithDelay(onResult, AESResult(ResultCode.SUCCESS, true)) }
        }
    }

    private fun fetchSignedDocuments() {
        updateScreenState(AESScreenState.FetchingSignedDocuments)
        startNetworkCall({ CoroutinesRemoteDataSource.getSignedDocuments(OnboardingLocalDataSource.readRaw()) })
    }

    private fun uploadDocument() {
        // A retry made before both the link and the body exist returns here without changing the
        // state.
        val url = uiState.value.uploadUrl ?: return
        val body = uiState.value.requestBody ?: return
        updateScreenState(AESScreenState.UploadingDocument)
        viewModelScope.launch(Dispatchers.IO) { uploadPdf(url, body) }
    }

    /**
     * Collection runs on the IO dispatcher in viewModelScope, so it stops when the view model is
     * cleared; the default onSuccess does nothing.
     */
    private fun startNetworkCall(block: suspend () -> Flow<NetworkCallState<*>>, onSuccess: (Any) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            block().collect(NetworkCallCollector(onSuccess, this@AESViewModel))
        }
    }

    companion object {
        /**
         * 1.5 seconds between a final success state and the result.
         */
        private const val RESULT_DELAY_MS = 1500L

        /**
         * A ViewModelProvider scoped to the activity returns the same instance on each call and
         * keeps it across configuration changes.
         */
        @JvmStatic
        fun get(activity: AESActivity): AESViewModel = ViewModelProvider(activity).get(AESViewModel::class.java)
    }
}
