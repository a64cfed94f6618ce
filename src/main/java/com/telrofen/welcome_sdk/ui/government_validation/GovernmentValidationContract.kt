/*
 * Declares the government validation screen's contract: the presenter runs validate(), hands a
 * GovernmentValidationResult to publishResult and is released in onDestroy, while the view gets
 * one of four outcome callbacks.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.ui.BaseView

class GovernmentValidationContract {
    interface View : BaseView {
        fun onIdentityVerified()
        fun onIdentityNotVerified()
        fun onGovernmentValidationError(statusCode: Int)
        fun onError(throwable: Throwable)
    }

    interface Presenter {
        fun validate()
        fun publishResult(result: GovernmentValidationResult)
        fun onDestroy()
    }
}
