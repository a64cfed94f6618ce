package com.telrofen.welcome_sdk.results

/**
 * The result of the email step: the outcome and, on success, the address that was given.
 */
class EmailAddressResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val email: String? = null
) : BaseResult(resultCode, error)
