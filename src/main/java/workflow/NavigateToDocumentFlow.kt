/*
 * Navigation event that carries what opening document capture needs: type, side and NFC arguments.
 * Country and format may be null.
 */
package workflow

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide

internal data class NavigateToDocumentFlow(
    val documentType: DocumentType,
    val countryCode: CountryCode?,
    val docSide: DocSide,
    val documentFormat: DocumentFormat?,
    val nfcArguments: NfcArguments
) : FlowNavigationEvent()
