/*
 * Holds the state of a free-text form field. Edits store the answer and clear any error. A button
 * press emits ActionEvent.OnButtonClick at once when shouldValidate is false; otherwise it first
 * checks the answer against the rule for textInputType and sets showError if the check fails.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.commons.utils.ValidationUtils
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType

class FormsTextInputViewModel(
    uiState: FormsTextInputUiState
) : BaseFormsViewModel<FormsTextInputUiState>(uiState) {

    private val isValidText: Boolean
        get() {
            val answer = state.value.answer
            // Any input type other than Standard and DateOfExpiry always passes.
            return when (_state.value.textInputType) {
                TextInputType.Standard -> ValidationUtils.isValidStandardText(answer)
                TextInputType.DateOfExpiry -> ValidationUtils.isValidDateOfExpiry(answer)
                else -> true
            }
        }

    fun onTextChanged(newText: String) {
        _state.value = _state.value.copy(answer = newText, showError = false)
    }

    fun onButtonClicked() {
        if (_state.value.shouldValidate) {
            if (isValidText) {
                _state.value = _state.value.copy(action = ActionEvent.OnButtonClick)
            } else {
                _state.value = _state.value.copy(showError = true)
            }
        } else {
            // Without validation, even an empty answer triggers the action.
            _state.value = _state.value.copy(action = ActionEvent.OnButtonClick)
        }
    }
}
