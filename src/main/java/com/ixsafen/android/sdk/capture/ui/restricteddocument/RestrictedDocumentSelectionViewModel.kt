package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository

/**
 * The view model of the restricted document selection: the documents it offers come from
 * [supportedDocumentsRepository].
 */
class RestrictedDocumentSelectionViewModel(
    private val supportedDocumentsRepository: SupportedDocumentsRepository
) : ViewModel()
