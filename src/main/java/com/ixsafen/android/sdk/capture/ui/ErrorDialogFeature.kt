package com.ixsafen.android.sdk.capture.ui

/**
 * The SDK's error dialog.
 */
class ErrorDialogFeature {

    /** Told when the user closes the error dialog. */
    interface Listener {
        fun onErrorDialogClose()
    }
}
