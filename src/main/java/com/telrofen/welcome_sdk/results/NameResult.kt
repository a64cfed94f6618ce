package com.telrofen.welcome_sdk.results

/**
 * The result of the name step: the outcome and, on success, the name that was given.
 */
class NameResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val name: String? = null
) : BaseResult(resultCode, error)
