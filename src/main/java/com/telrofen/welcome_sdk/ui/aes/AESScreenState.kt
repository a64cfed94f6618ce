/*
 * Defines the closed set of states for a document screen: fetching unsigned and signed documents,
 * generating an upload link, signing and uploading, each with in-progress, success and failure
 * states, plus empty, upload and no-connection states.
 */
package com.telrofen.welcome_sdk.ui.aes

sealed class AESScreenState {
    object EmptyState : AESScreenState()
    /**
     * The five in-progress states also implement LastAPICallState, so NoInternetConnection can
     * record which of them was under way.
     */
    object FetchingUnsignedDocuments : AESScreenState(), LastAPICallState
    object UnsignedDocumentsFetched : AESScreenState()
    object FetchingUnsignedDocumentsFailed : AESScreenState()
    object FetchingSignedDocuments : AESScreenState(), LastAPICallState
    object SignedDocumentsFetched : AESScreenState()
    object FetchingSignedDocumentsFailed : AESScreenState()
    object GeneratingUploadLink : AESScreenState(), LastAPICallState
    object GeneratingUploadLinkSuccess : AESScreenState()

    object GeneratingUploadLinkFailed : AESScreenState()
    object SigningDocument : AESScreenState(), LastAPICallState
    object SigningSuccess : AESScreenState()
    object SigningFailed : AESScreenState()
    object UploadingDocument : AESScreenState(), LastAPICallState
    object UploadingSuccess : AESScreenState()
    object UploadingFailed : AESScreenState()
    object UploadDocument : AESScreenState()
    class NoInternetConnection(val lastAPICall: LastAPICallState) : AESScreenState()
}
