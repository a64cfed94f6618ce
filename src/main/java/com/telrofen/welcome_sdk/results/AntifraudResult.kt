package com.telrofen.welcome_sdk.results

/**
 * The result of the antifraud check: the outcome and whether the server found fraud.
 */
class AntifraudResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val isFraudDetected: Boolean = false,
    error: Throwable? = null
) : BaseResult(resultCode, error)
