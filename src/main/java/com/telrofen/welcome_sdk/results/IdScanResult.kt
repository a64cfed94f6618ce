package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.modules.IdScan

/**
 * The outcome of one ID side's scan: [idScanStatus] 0 when the side is valid and complete (1
 * invalid, 8 incomplete, -2 cancelled by the user), the document type the user chose and whether
 * the back side may be skipped.
 */
data class IdScanResult(
    val idScanStatus: Int = 0,
    val chosenIdType: IdScan.IdType? = null,
    val skipBackIdCapture: Boolean = false,
)

/** Whether the side was scanned valid and complete (idScanStatus 0). */
fun IdScanResult.isScanStatusOk(): Boolean = idScanStatus == 0
