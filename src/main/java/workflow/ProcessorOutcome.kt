package workflow

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.api.client.data.DocSide

/**
 * What the workflow's document flow hands the screen.
 */
sealed class ProcessorOutcome {

    /** Open the document capture for this document side. */
    data class OpenDocumentCaptureActivity(
        val documentType: DocumentType,
        val docSide: DocSide,
        val documentFormat: DocumentFormat?,
        val countrySelection: CountryCode?,
        val nfcArguments: NfcArguments
    ) : ProcessorOutcome()
}
