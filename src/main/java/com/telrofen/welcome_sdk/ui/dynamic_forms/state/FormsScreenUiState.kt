package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/**
 * The state of one dynamic-forms question screen: the question's id and text, and the kind's own answer state.
 */
sealed interface FormsScreenUiState<T> {
    val id: String
    val questionText: String

    /** The form's input type of the question. */
    val formInputType: DynamicForms.InputType
}
