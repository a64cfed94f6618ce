package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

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
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.COUNTRY,
    /** The hint shown in the answer field (previews set it; the screens show their own). */
    val hintText: String = "",
) : FormsScreenUiState<FormsCountrySelectorUiState.CountryUiState?> {

    /** The answer: the selected country. */
    val answer: CountryUiState? get() = selectedCountry

    /** Whether a country has been selected. */
    fun hasAnswer(): Boolean = selectedCountry != null

    data class CountryUiState(
        val code: String,
        val name: String,
        val iso3: String? = null,
    ) {
        /** The country's flag: its two-letter code as regional indicator letters (empty for another code). */
        val flagEmoji: String
            get() = code.takeIf { it.length == 2 && it.all { c -> c.uppercaseChar() in 'A'..'Z' } }
                ?.uppercase()
                ?.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }
                ?.joinToString("")
                .orEmpty()
    }
}
