package com.ixsafen.android.sdk.capture.ui.userconsent

import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Gives the consent text the user is asked to accept.
 */
class UserConsentRepository(private val consentContent: String) {
    companion object {
        /** The Single's subscribe body (CallbackAdapter): emits the consent text. */
        @JvmStatic
        fun c(repository: UserConsentRepository, emitter: SingleEmitter<Any>) {
            emitter.onSuccess(repository.consentContent)
        }
    }
}
