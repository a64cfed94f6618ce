package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/**
 * A text question: the form's input type and the kind of text asked for, the typed answer, whether the answer is
 * checked before it is accepted, whether the invalid-answer error shows and the action the button produced.
 */
data class FormsTextInputUiState(
    override val id: String = "",
    override val questionText: String = "",
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.TEXT,
    val textInputType: TextInputType = TextInputType.TEXT,
    val answer: String = "",
    val shouldValidate: Boolean = true,
    val showError: Boolean = false,
    val action: ActionEvent? = null,
    /** The hint shown in the answer field (previews set it; the screens show their own). */
    val hintText: String = "",
) : FormsScreenUiState<String>
