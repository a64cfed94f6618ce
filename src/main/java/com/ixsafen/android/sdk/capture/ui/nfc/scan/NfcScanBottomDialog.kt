package com.ixsafen.android.sdk.capture.ui.nfc.scan

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The NFC scan's bottom sheet. Cancelling its dialog closes the sheet. */
class NfcScanBottomDialog : BottomSheetDialogFragment() {

    companion object {
        /** The sheet's dialog was cancelled (UserConsentDialogCancelListener kind 1). */
        @JvmStatic
        fun a(sheet: NfcScanBottomDialog, dialog: DialogInterface) {
            sheet.dismiss()
        }
    }
}
