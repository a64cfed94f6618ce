package com.telrofen.welcome_sdk.ui.government_validation

/**
 * Holds the [GovernmentValidationContract.View] and provides it.
 */
class GovernmentValidationPresenterModule(private val view: GovernmentValidationContract.View) {
    fun provideLoginView(): GovernmentValidationContract.View {
        return view
    }
}
