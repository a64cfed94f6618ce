package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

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
    /** The hint shown in the answer field (previews set it; the screens show their own). */
    val hintText: String = "",
) : FormsScreenUiState<String> {
    override val formInputType: DynamicForms.InputType get() = DynamicForms.InputType.PHONE

    /** Whether a number has been typed. */
    fun hasAnswer(): Boolean = answer.isNotEmpty()

    /** The flag of the dialled country (its ISO code as regional indicator letters); null until recognised. */
    val flagEmoji: String?
        get() = countryIso?.takeIf { it.length == 2 && it.all { c -> c.uppercaseChar() in 'A'..'Z' } }
            ?.uppercase()
            ?.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }
            ?.joinToString("")
}
