/*
 * Maps a document type to the validation phase that scans it. Any type other than back ID or
 * passport falls through to the front-ID phase.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase

internal fun DocumentType.toValidationPhase(): ValidationPhase =
    when (this) {
        DocumentType.BACK_ID -> ValidationPhase.SCAN_ID_BACK

        DocumentType.PASSPORT -> ValidationPhase.SCAN_PASSPORT

        else -> ValidationPhase.SCAN_ID_FRONT
    }
