package com.telrofen.welcome_sdk.results

/**
 * The result of the approval step: whether the customer was approved and, if so, the user
 * and tier that the server gave.
 */
class ApproveResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val isSuccess: Boolean = false,
    @JvmField val user: String? = null,
    @JvmField val tier: String? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)
