package com.ixsafen.android.sdk.capture.ui.nfc

import android.os.Bundle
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

    companion object {
        private const val KEY_NFC_HOST_RESULT = "nfc_host_result"

        /**
         * Throws when the bundle holds no NFC result under its key.
         */
        fun getNfcHostResult(bundle: Bundle): NfcHostResult =
            requireNotNull(bundle.getSerializable(KEY_NFC_HOST_RESULT) as? NfcHostResult)
    }
}
