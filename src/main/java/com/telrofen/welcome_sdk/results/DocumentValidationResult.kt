package com.telrofen.welcome_sdk.results

/**
 * The result of a document validation step (document scan and its tutorial): the outcome and,
 * for a failed step, its error.
 */
class DocumentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
