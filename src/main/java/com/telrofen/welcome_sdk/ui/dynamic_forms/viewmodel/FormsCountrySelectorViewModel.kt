package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * ViewModel for the country selector component in forms.
 * Manages UI state and logic for country selection, including text search and focus management.
 */
internal class FormsCountrySelectorViewModel(uiState: FormsCountrySelectorUiState) :
    BaseFormsViewModel<FormsCountrySelectorUiState>(uiState) {

    /**
     * Handles text changes in the input field by filtering available countries.
     *
     * @param newText The new text entered by the user.
     */
    fun onTextChanged(newText: String) {
        val filteredList = state.value.allOptions.filter { option ->
            option.name.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))
        }

        _state.value = _state.value.copy(textValue = newText, foundCountries = filteredList)
    }

    /**
     * Clears the current text field value, resets country selection and drops the input focus.
     */
    fun onClearButtonClicked() {
        _state.value = _state.value.copy(selectedCountry = null, textValue = "", isInputFocused = false)
    }

    /**
     * Updates the focus state of the input field after a short delay.
     *
     * @param isFocused Whether the input field is focused.
     */
    fun onTextFieldFocusChanged(isFocused: Boolean) {
        viewModelScope.launch {
            delay(300L)
            _state.value = _state.value.copy(isInputFocused = isFocused)
        }
    }

    /**
     * Handles country selection from the dropdown list.
     * Updates the selected country and text field value.
     * @param selectedCountry The country that was selected by the user.
     */
    fun onItemSelected(selectedCountry: FormsCountrySelectorUiState.CountryUiState) {
        _state.value = _state.value.copy(selectedCountry = selectedCountry, textValue = selectedCountry.name, isInputFocused = false)
    }
}
