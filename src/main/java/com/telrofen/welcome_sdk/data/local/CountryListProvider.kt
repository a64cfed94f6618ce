/*
 * Reads a bundled raw JSON country list once, parses it into CountryIso2 entries and returns that
 * same list on later calls.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.Context

import com.telrofen.welcome_sdk.R

import org.json.JSONArray

object CountryListProvider {
    // Filled on the first load from the raw resource and reused afterwards.
    private var countries: List<CountryIso2>? = null

    /**
     * Reads the whole resource as text, and use closes the reader even if reading throws.
     */
    private fun loadCountries(
            context: Context,
    ) = CountryIso2.fromJsonArray(JSONArray(
            context.resources.openRawResource(R.raw.onboard_sdk_country_list_iso2)
                    .bufferedReader()
                    .use {
                        it.readText()
                    })
    ).also {
        countries = it
    }

    @JvmStatic
    fun getCountries(
            context: Context,
    ): List<CountryIso2> = (countries ?: loadCountries(context))
}
