/*
 * Request holding an NFC document id and its properties; c() returns that id.
 */
package workflow

import androidx.transition.p0_2
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties

class NfcDocumentRequest(
    val documentId: String,
    val nfcProperties: NfcProperties,
) : p0_2() {

    override fun c(): String = documentId
}
