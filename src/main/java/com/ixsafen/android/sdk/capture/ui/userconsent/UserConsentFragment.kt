package com.ixsafen.android.sdk.capture.ui.userconsent

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * The capture flow's user consent screen.
 */
class UserConsentFragment : Fragment() {

    companion object {
        /** A button of the screen's dialog (DialogClickHandler kind 19): closes the dialog. */
        @JvmStatic
        fun z(fragment: UserConsentFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
