/*
 * Drives a form date field's picker visibility and chosen date by replacing copies of the shared
 * state flow value.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import java.util.Date

internal class FormsDateInputViewModel(uiState: FormsDateInputUiState) : BaseFormsViewModel<FormsDateInputUiState>(uiState) {

    /**
     * A null timestamp only closes the picker and keeps the previous date; otherwise the
     * epoch-millisecond value is stored first, then the picker is hidden in a second assignment.
     */
    fun onDatePickerOkButtonClicked(selectedTimestamp: Long?) {
        if (selectedTimestamp == null) {
            _state.value = _state.value.copy(showDatePicker = false)
            return
        }

        _state.value = _state.value.copy(selectedDate = Date(selectedTimestamp))

        _state.value = _state.value.copy(showDatePicker = false)
    }

    fun onDateTextClicked() {
        _state.value = _state.value.copy(showDatePicker = true)
    }

    fun onDatePickerDismiss() {
        _state.value = _state.value.copy(showDatePicker = false)
    }
}
