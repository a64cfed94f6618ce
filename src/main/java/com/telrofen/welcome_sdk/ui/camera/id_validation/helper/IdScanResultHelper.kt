package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

fun createIdScanResultFromIdSummary(
        addResult: AddResult,
        isPassport: Boolean
): IdScanResult {
    val idSummary: IdScanResult
    var status = 0

    // Validity (the document was classified) is checked first, so an invalid result reports 1 even
    // when incomplete (not readable); 0 means valid and complete.
    if (!addResult.classification) {
        status = 1
    } else if (!addResult.readability) {
        status = 8
    }

    idSummary = IdScanResult(
            idScanStatus = status,
            chosenIdType = if (isPassport) IdScan.IdType.PASSPORT
            else IdScan.IdType.ID
    )

    return idSummary
}
