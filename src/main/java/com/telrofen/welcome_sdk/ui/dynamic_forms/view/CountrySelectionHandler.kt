package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import textfield.SearchTextCallback
import textfield.TextFieldController

/**
 * Handles country selection when the user clicks an item.
 * Forwards the selected country to the view model and notifies the search callback.
 */
internal class CountrySelectionHandler(
    private val viewModel: FormsCountrySelectorViewModel,
    private val searchCallback: SearchTextCallback,
) : Function1<FormsCountrySelectorUiState.CountryUiState, Unit> {

    override fun invoke(country: FormsCountrySelectorUiState.CountryUiState) {
        viewModel.onItemSelected(country)
        (searchCallback as TextFieldController).clearFocus(true, true)
    }
}
