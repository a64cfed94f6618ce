package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/**
 * A country (or nationality) question: every option, the options matching the typed text, the typed text, the
 * selected country and whether the text field has the focus.
 */
data class FormsCountrySelectorUiState(
    override val id: String = "",
    override val questionText: String = "",
    val allOptions: List<CountryUiState> = emptyList(),
    val foundCountries: List<CountryUiState> = allOptions,
    val textValue: String = "",
    val selectedCountry: CountryUiState? = null,
    val isInputFocused: Boolean = false,
) : FormsScreenUiState<FormsCountrySelectorUiState.CountryUiState?> {

    data class CountryUiState(
        val code: String,
        val name: String,
        val iso3: String? = null,
    )
}
