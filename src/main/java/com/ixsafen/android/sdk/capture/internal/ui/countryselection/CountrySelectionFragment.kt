package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.utils.CountryCode
import java.io.Serializable

/**
 * Lets the user pick the country that issued the document and hands the pick back as a fragment result.
 */
class CountrySelectionFragment : Fragment() {

    data class CountrySelectionResult(val countryCode: CountryCode) : Serializable

    companion object {
        private const val KEY_COUNTRY_SELECTION_RESULT = "country_selection_result"

        /**
         * Throws when the bundle holds no country selection under its key.
         */
        fun getResult(bundle: Bundle): CountrySelectionResult =
            requireNotNull(bundle.getSerializable(KEY_COUNTRY_SELECTION_RESULT) as? CountrySelectionResult)
    }
}
