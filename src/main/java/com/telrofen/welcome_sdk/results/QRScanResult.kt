package com.telrofen.welcome_sdk.results

/**
 * The result of the QR scan step: its outcome; a failure carries its error.
 */
class QRScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
