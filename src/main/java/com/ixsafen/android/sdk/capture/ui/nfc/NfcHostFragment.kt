package com.ixsafen.android.sdk.capture.ui.nfc

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Hosts the NFC chip scan of a document and hands its outcome back as a fragment result.
 */
class NfcHostFragment : Fragment() {

    sealed class NfcHostResult : Serializable {
        object Exit : NfcHostResult()

        object NfcScanSkipped : NfcHostResult()
    }
}
