package workflow

import com.ixsafen.android.sdk.capture.DocumentType

/**
 * A document type a country accepts (the selection screen shows these as [DocumentType]s).
 */
typealias SupportedDocument = DocumentType
