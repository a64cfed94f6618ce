/*
 * Pairs a view that displays a consent title and text with a presenter that fetches the consent by
 * regulation, language and type, submits whether it was signed, and publishes the result.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class MachineLearningConsentContract {
    interface View : BaseView {
        fun showConsent(title: String, consent: String)
    }

    interface Presenter : BasePresenter {
        fun getConsent(regulationType: String, language: String, type: String)
        fun submitConsent(isSigned: Boolean)
        fun publishResult(machineLearningConsentResult: MachineLearningConsentResult)
    }
}
