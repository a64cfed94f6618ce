package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import android.view.View
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * The country list of the country selection screen: a tap on a row hands its country to
 * [onCountrySelected].
 */
class CountrySelectionAdapter(private val onCountrySelected: (CountryCode) -> Unit) {

    companion object {
        /** A row's click (the merged listener a_2 kind 16): selects that row's country. */
        @JvmStatic
        fun a(adapter: CountrySelectionAdapter, country: CountryCode, view: View) {
            adapter.onCountrySelected(country)
        }
    }
}
