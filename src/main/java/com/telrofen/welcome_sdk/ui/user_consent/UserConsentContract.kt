/*
 * Pairs the consent screen's view, which can show a cancel dialog, with the presenter that submits
 * consent.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.ui.BaseView

class UserConsentContract {
    interface View : BaseView {
        fun showCancelDialog()
    }

    interface Presenter {
        fun submitUserConsent(title: String, content: String, status: Boolean)
        fun onDestroy()
    }
}
