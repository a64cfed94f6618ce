package workflow

/**
 * The settings of the workflow's document upload task: whether the document's chip is read by NFC.
 */
data class UploadDocument(val nfcEnabled: Boolean)
