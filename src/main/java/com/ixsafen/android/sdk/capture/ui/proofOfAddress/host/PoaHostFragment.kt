package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Hosts the proof-of-address flow and hands its outcome back as a fragment result.
 */
class PoaHostFragment : Fragment() {

    /** The countries answer last received; null before the first one. */
    var countriesResponse: PoaHostViewModel.GetCountriesResponse? = null
        private set

    sealed class PoaResult : Serializable {
        data class OnDocumentSubmittedResult(val documentId: String) : PoaResult()
    }

    companion object {
        private const val KEY_POA_RESULT = "poa_result"

        /** The countries consumer (CallbackAdapter kind 15): keeps the answer. */
        @JvmStatic
        fun A(fragment: PoaHostFragment, response: PoaHostViewModel.GetCountriesResponse) {
            fragment.countriesResponse = response
        }

        /**
         * Throws when the bundle holds no proof-of-address result under its key.
         */
        fun getPoaResult(bundle: Bundle): PoaResult =
            requireNotNull(bundle.getSerializable(KEY_POA_RESULT) as? PoaResult)
    }
}
