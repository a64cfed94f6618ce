/*
 * In-memory SupportedDocumentsRepository that answers country and document-type lookups from one
 * insertion-ordered map. Each read locks on the store instance.
 */
package workflow

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository
import com.ixsafen.android.sdk.capture.utils.CountryCode

import java.util.LinkedHashMap

class SupportedDocumentsStore : SupportedDocumentsRepository {

    val documentTypesByCountry: LinkedHashMap<CountryCode, List<SupportedDocument>> =
        LinkedHashMap()

    override fun findAllSupportedCountries(): List<CountryCode> {
        // Sorts by the country code's name, so the map's insertion order does not show; an empty
        // map gives an empty list.
        return synchronized(this) { documentTypesByCountry.keys.sortedBy { it.name } }
    }

    override fun findSupportedDocumentTypes(countryCode: CountryCode): List<SupportedDocument> {
        // An unknown country yields an empty list instead of null.
        return synchronized(this) { documentTypesByCountry[countryCode] ?: listOf() }
    }
}
