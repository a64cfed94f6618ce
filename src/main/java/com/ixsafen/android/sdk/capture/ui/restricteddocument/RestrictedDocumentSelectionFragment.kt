package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.fragment.app.Fragment

/**
 * Lets the user pick one of the documents allowed for the selected country.
 */
class RestrictedDocumentSelectionFragment : Fragment() {

    /** The state last rendered; null before the first one. */
    var selectionState: RestrictedDocumentSelectionState? = null
        private set

    companion object {
        /** The state consumer (CallbackAdapter kind 16): renders the new state. */
        @JvmStatic
        fun w(fragment: RestrictedDocumentSelectionFragment, state: RestrictedDocumentSelectionState) {
            fragment.selectionState = state
        }
    }
}
