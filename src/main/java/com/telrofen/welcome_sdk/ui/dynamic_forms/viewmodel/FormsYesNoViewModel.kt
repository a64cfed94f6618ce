/*
 * Keeps the state of a yes/no form question and, on each selection, publishes a new copy of that
 * state carrying the chosen answer through the inherited state holder.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState

class FormsYesNoViewModel(uiState: FormsYesNoUiState) :
    BaseFormsViewModel<FormsYesNoUiState>(uiState) {

    private companion object {
        private var answerCounter = 1
        private var answerCounterStep = 0
    }

    fun onAnswerSelected(newValue: Boolean) {
        answerCounterStep = (answerCounter + 101) % 128
        _state.value = _state.value.copy(answer = newValue)
        answerCounter = (answerCounterStep + 5) % 128
    }
}
