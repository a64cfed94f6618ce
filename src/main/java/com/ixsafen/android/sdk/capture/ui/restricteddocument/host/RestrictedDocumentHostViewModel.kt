package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

/**
 * The view model of the restricted document host screen.
 */
class RestrictedDocumentHostViewModel {
    companion object {
        /** The filter on the country code (DispatchAdapter kind 6): passes a code that is not empty. */
        @JvmStatic
        fun b(countryCode: String): Boolean = countryCode.isNotEmpty()
    }
}
