package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import com.ixsafen.android.sdk.capture.utils.CountryCode
import workflow.SupportedDocument

/**
 * The countries and, per country, the document types the SDK accepts.
 */
interface SupportedDocumentsRepository {
    fun findAllSupportedCountries(): List<CountryCode>

    fun findSupportedDocumentTypes(countryCode: CountryCode): List<SupportedDocument>
}
