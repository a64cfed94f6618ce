/*
 * Takes a SupportedDocumentsRepository and a Gson as plain constructor parameters, not properties.
 */
package workflow

import com.google.gson.Gson
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository

class SupportedDocumentsFactory(
    supportedDocumentsRepository: SupportedDocumentsRepository,
    gson: Gson,
)
