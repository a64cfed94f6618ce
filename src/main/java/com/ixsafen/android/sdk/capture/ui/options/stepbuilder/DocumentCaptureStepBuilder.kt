/*
 * Builds a custom flow's document-capture step. Because the constructor is private, a companion
 * factory must choose the document type first. withCountry can then add the country, and build
 * copies both into the step.
 */
package com.ixsafen.android.sdk.capture.ui.options.stepbuilder

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.options.FlowAction
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * Builds the document-capture step of a custom flow for one document type, optionally limited to
 * an issuing country.
 */
class DocumentCaptureStepBuilder private constructor(private val documentType: DocumentType) {
    /**
     * Stays null unless withCountry is called, so build passes a null country.
     */
    private var countryCode: CountryCode? = null

    /**
     * Returns this same builder so calls chain; a later call replaces the earlier country.
     */
    fun withCountry(countryCode: CountryCode) = apply { this.countryCode = countryCode }

    fun build() = FlowStep(FlowAction.CAPTURE_DOCUMENT, documentType, countryCode)

    companion object {
        @JvmStatic
        fun forNationalIdentity() = DocumentCaptureStepBuilder(DocumentType.NATIONAL_IDENTITY_CARD)

        @JvmStatic
        fun forDrivingLicence() = DocumentCaptureStepBuilder(DocumentType.DRIVING_LICENCE)
    }
}
