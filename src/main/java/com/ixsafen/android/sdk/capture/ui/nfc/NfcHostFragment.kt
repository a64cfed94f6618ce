package com.ixsafen.android.sdk.capture.ui.nfc

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.internal.nfc.data.NfcPassportExtraction
import java.io.Serializable

/**
 * Hosts the NFC chip scan of a document and hands its outcome back as a fragment result.
 */
class NfcHostFragment : Fragment() {

    /** The items last received; empty before the first list. */
    var items: List<*> = emptyList<Any?>()
        private set

    sealed class NfcHostResult : Serializable {
        object Exit : NfcHostResult()

        object NfcScanSkipped : NfcHostResult()

        data class NfcScanSuccess(val nfcData: NfcPassportExtraction) : NfcHostResult()
    }

    companion object {
        private const val KEY_NFC_HOST_RESULT = "nfc_host_result"

        /** The list consumer (CallbackAdapter kind 13): keeps the items. */
        @JvmStatic
        fun u(fragment: NfcHostFragment, items: List<*>) {
            fragment.items = items
        }

        /**
         * Throws when the bundle holds no NFC result under its key.
         */
        fun getNfcHostResult(bundle: Bundle): NfcHostResult =
            requireNotNull(bundle.getSerializable(KEY_NFC_HOST_RESULT) as? NfcHostResult)
    }
}
