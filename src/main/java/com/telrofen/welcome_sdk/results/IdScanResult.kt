package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan

/**
 * The outcome of one ID side's scan: [idScanStatus] 0 when the side is valid and complete (1
 * invalid, 8 incomplete, -2 cancelled by the user), the document type the user chose and whether
 * the back side may be skipped.
 */
data class IdScanResult @JvmOverloads constructor(
    val idScanStatus: Int = 0,
    val chosenIdType: IdScan.IdType? = null,
    val skipBackIdCapture: Boolean = false,
    // What the local store saves of a scan side besides the three above (field names as its callers read them).
    @JvmField val idImagePath: String? = null,
    @JvmField val idImageBase64: String? = null,
    @JvmField val classifiedIdType: String? = null,
    @JvmField val idCategory: IdCategory? = null,
    @JvmField val croppedFacePath: String? = null,
    @JvmField val issueName: String? = null,
    @JvmField val issueYear: Int? = null,
    @JvmField val countryCode: String? = null,
    @JvmField val failReason: String? = null,
    /** The rebuild from storage's last argument; the store saves nothing for it, so it is always null there. */
    @JvmField val extraData: Any? = null,
) {
    /** The argument order LocalDataSource rebuilds a saved result in. */
    constructor(
        idImagePath: String?,
        idImageBase64: String?,
        idScanStatus: Int?,
        chosenIdType: IdScan.IdType?,
        classifiedIdType: String?,
        idCategory: IdCategory?,
        croppedFacePath: String?,
        issueName: String?,
        issueYear: Int?,
        countryCode: String?,
        failReason: String?,
        skipBackIdCapture: Boolean,
        extraData: Any?,
    ) : this(
        idScanStatus ?: 0, chosenIdType, skipBackIdCapture, idImagePath, idImageBase64, classifiedIdType,
        idCategory, croppedFacePath, issueName, issueYear, countryCode, failReason, extraData,
    )
}

/** Whether the side was scanned valid and complete (idScanStatus 0). */
fun IdScanResult.isScanStatusOk(): Boolean = idScanStatus == 0
