package com.ixsafen.android.sdk.capture.ui.nfc.scan

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.databinding.IxsafenFragmentNfcScanBinding

/**
 * The screen that asks the user to hold the document to the phone while its chip is read.
 */
class NfcScanFragment : Fragment(R.layout.ixsafen_fragment_nfc_scan) {
    companion object {
        /** The view state consumer (CallbackAdapter kind 14): renders the state into the screen. */
        @JvmStatic
        fun I(fragment: NfcScanFragment, state: NfcScanViewState) {
            renderViewState(IxsafenFragmentNfcScanBinding.bind(fragment.requireView()), fragment, state)
        }

        /** The tab strategy of the screen's page indicator (WorkflowCallbackDispatcher): the dots carry no text. */
        @JvmStatic
        fun z(tab: TabLayout.Tab, position: Int) {
        }

        @JvmStatic
        fun renderViewState(binding: IxsafenFragmentNfcScanBinding, fragment: NfcScanFragment, state: NfcScanViewState) {
            binding.title.text = state.title
            binding.description.text = state.description
        }
    }
}
