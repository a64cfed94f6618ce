package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/** A yes/no question; the answer stays null until the user picks one. */
data class FormsYesNoUiState(
    override val id: String = "",
    override val questionText: String = "",
    val answer: Boolean? = null,
) : FormsScreenUiState<Boolean?> {
    /** Whether the user has picked yes or no. */
    val hasAnswer: Boolean get() = answer != null
}
