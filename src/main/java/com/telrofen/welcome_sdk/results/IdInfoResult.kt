package com.telrofen.welcome_sdk.results

/**
 * The ID data that the user confirmed on the ID info screen.
 */
class IdInfoResult @JvmOverloads constructor(
    @JvmField val fullName: String? = null,
    @JvmField val address: String? = null,
    @JvmField val dateOfBirth: String? = null,
    @JvmField val sex: String? = null,
    @JvmField val documentNumber: String? = null,
    @JvmField val expirationDate: String? = null,
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null
) : BaseResult(resultCode, error)
