package com.telrofen.welcome_sdk.results

/**
 * The result of the EKYC checks: the outcome and, where a check failed, its error.
 */
class EKYCResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
