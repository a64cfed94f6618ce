package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/**
 * A phone number question: the typed number, the ISO code of the country it dials (null until recognised),
 * whether the invalid-number error shows and the action the button produced.
 */
data class FormsPhoneInputUiState(
    override val id: String = "",
    override val questionText: String = "",
    val answer: String = "",
    val countryIso: String? = null,
    val showError: Boolean = false,
    val action: ActionEvent? = null,
) : FormsScreenUiState<String>
