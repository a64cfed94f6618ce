package com.telrofen.welcome_sdk.results

/**
 * The result of the QR face login: its outcome; a failure carries its error.
 */
class QrFaceLoginResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
