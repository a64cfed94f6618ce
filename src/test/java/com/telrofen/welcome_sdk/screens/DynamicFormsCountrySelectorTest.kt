/*
 * Drives FormsCountrySelectorViewModel through typing, picking and clearing, and reads its state
 * flow after each step. The three countries are chosen so that the query matches some of them but
 * not all.
 */
package com.telrofen.welcome_sdk.screens

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState.CountryUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicFormsCountrySelectorTest {

    private val germany = CountryUiState(code = "DE", name = "Germany", iso3 = "DEU")
    private val georgia = CountryUiState(code = "GE", name = "Georgia", iso3 = "GEO")
    private val spain = CountryUiState(code = "ES", name = "Spain", iso3 = "ESP")

    @Test
    fun typingFiltersTheCountriesAndPickingOneFillsTheFieldAndClearingResetsIt() {
        val viewModel = FormsCountrySelectorViewModel(
            FormsCountrySelectorUiState(id = "q1", questionText = "Country", allOptions = listOf(germany, georgia, spain))
        )

        viewModel.onTextChanged("GE")
        // Germany is expected even though its code is DE, so the filter does not rely on the code
        // alone. Spain is dropped, and the matches keep the option order.
        assertEquals(listOf(germany, georgia), viewModel.state.value.foundCountries)
        assertEquals("GE", viewModel.state.value.textValue)

        viewModel.onItemSelected(georgia)
        assertEquals(georgia, viewModel.state.value.selectedCountry)
        // Selecting a country replaces the typed query with that country's name and takes focus
        // off the input.
        assertEquals("Georgia", viewModel.state.value.textValue)
        assertFalse(viewModel.state.value.isInputFocused)

        viewModel.onClearButtonClicked()
        // Clearing resets both the selection and the text to empty.
        assertNull(viewModel.state.value.selectedCountry)
        assertEquals("", viewModel.state.value.textValue)
    }
}
