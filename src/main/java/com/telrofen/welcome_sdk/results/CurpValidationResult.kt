package com.telrofen.welcome_sdk.results

/**
 * The result of the CURP validation step: the outcome and, for a failed step, its error.
 */
class CurpValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
