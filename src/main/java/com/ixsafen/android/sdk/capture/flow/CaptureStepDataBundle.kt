package com.ixsafen.android.sdk.capture.flow

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import java.io.Serializable

/**
 * What one capture step takes: the kind of capture and, for a document, its type, country, side
 * and format.
 */
data class CaptureStepDataBundle(
    val captureType: CaptureType,
    val documentType: DocumentType? = null,
    val countryCode: CountryCode? = null,
    val docSide: DocSide? = null,
    val documentFormat: DocumentFormat? = null,
) : Serializable
