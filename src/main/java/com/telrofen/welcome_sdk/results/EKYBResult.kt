package com.telrofen.welcome_sdk.results

/**
 * The result of the eKYB (business checks) step: its outcome; a failure carries its error.
 */
class EKYBResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
