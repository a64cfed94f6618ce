package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionState

/**
 * Hosts the restricted document selection and its navigation.
 */
class RestrictedDocumentHostFragment : Fragment() {

    /** The selection state last received; null before the first one. */
    var selectionState: RestrictedDocumentSelectionState? = null
        private set

    companion object {
        /** The state consumer (CallbackAdapter kind 17): keeps the new state. */
        @JvmStatic
        fun u(fragment: RestrictedDocumentHostFragment, state: RestrictedDocumentSelectionState) {
            fragment.selectionState = state
        }
    }
}
