package com.ixsafen.android.sdk.capture.ui.userconsent

/**
 * The view model of the user consent screen.
 */
class UserConsentViewModel {
    /**
     * What the user consent screen shows.
     */
    class ViewState
}
