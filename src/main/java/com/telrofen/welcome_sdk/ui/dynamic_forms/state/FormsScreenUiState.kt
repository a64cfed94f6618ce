package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/**
 * The state of one dynamic-forms question screen: the question's id and text, and the kind's own answer state.
 */
sealed interface FormsScreenUiState<T> {
    val id: String
    val questionText: String
}
