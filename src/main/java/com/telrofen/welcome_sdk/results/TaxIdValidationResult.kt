package com.telrofen.welcome_sdk.results

/**
 * The result of the tax id validation: the outcome, the tax id the user entered and whether the
 * server found it valid.
 */
class TaxIdValidationResult(
    resultCode: ResultCode,
    val taxId: String?,
    val isValid: Boolean
) : BaseResult(resultCode)
