package workflow

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * The document selection screen's result, posted to the workflow view model; capture starts for
 * [documentType] of [countryCode] (DocumentFlowMapper kind 1).
 */
internal class DocumentSelected(val documentType: DocumentType, val countryCode: CountryCode) : WorkflowEvent()
