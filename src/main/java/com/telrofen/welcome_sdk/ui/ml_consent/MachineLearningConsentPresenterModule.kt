package com.telrofen.welcome_sdk.ui.ml_consent

/**
 * Hands the screen to its presenter in the machine-learning consent component.
 */
class MachineLearningConsentPresenterModule(private val view: MachineLearningConsentContract.View) {
    fun provideMachineLearningConsentView(): MachineLearningConsentContract.View = view
}
