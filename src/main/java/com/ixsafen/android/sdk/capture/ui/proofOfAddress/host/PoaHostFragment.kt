package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Hosts the proof-of-address flow and hands its outcome back as a fragment result.
 */
class PoaHostFragment : Fragment() {

    sealed class PoaResult : Serializable {
        data class OnDocumentSubmittedResult(val documentId: String) : PoaResult()
    }
}
