/*
 * Declares the biometric consent screen's view side, which adds nothing to BaseView.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.ui.BaseView

class BiometricConsentContract {
    interface View : BaseView
}
