package com.ixsafen.android.sdk.capture.ui.userconsent

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * The capture flow's user consent screen.
 */
class UserConsentFragment : Fragment() {

    /** The view state last rendered; null before the first one. */
    var viewState: UserConsentViewModel.ViewState? = null
        private set

    companion object {
        /** The view state consumer (CallbackAdapter kind 18): renders the new state. */
        @JvmStatic
        fun w(fragment: UserConsentFragment, state: UserConsentViewModel.ViewState) {
            fragment.viewState = state
        }

        /** A button of the screen's dialog (DialogClickHandler kind 19): closes the dialog. */
        @JvmStatic
        fun z(fragment: UserConsentFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
