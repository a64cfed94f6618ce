package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.GetCurrentCountryCodeUseCase
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * The view model of the restricted document host screen. The country the documents are chosen
 * for is kept in [savedStateHandle].
 */
class RestrictedDocumentHostViewModel(
    private val navigator: Navigator,
    private val navigationManagerHolder: NavigationManagerHolder,
    private val currentCountryCodeUseCase: GetCurrentCountryCodeUseCase,
    private val supportedDocumentsRepository: SupportedDocumentsRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** The country chosen so far, if any. */
    val countryCode: CountryCode?
        get() = savedStateHandle.get<CountryCode>(KEY_COUNTRY_CODE)

    /** Builds the view model with the screen's saved state (assisted injection). */
    interface Factory {
        fun create(handle: SavedStateHandle): RestrictedDocumentHostViewModel
    }

    companion object {
        private const val KEY_COUNTRY_CODE = "country_code"

        /** The filter on the country code (DispatchAdapter kind 6): passes a code that is not empty. */
        @JvmStatic
        fun b(countryCode: String): Boolean = countryCode.isNotEmpty()

        /** A country code as text (ISO alpha-2, any case) as the SDK's country. */
        @JvmStatic
        fun mapCountryCode(viewModel: RestrictedDocumentHostViewModel, code: String): CountryCode =
            CountryCode.valueOf(code.uppercase())

        /** Keeps the country the documents are chosen for. */
        @JvmStatic
        fun handleCountryCode(viewModel: RestrictedDocumentHostViewModel, countryCode: CountryCode) {
            viewModel.savedStateHandle.set(KEY_COUNTRY_CODE, countryCode)
        }
    }
}
