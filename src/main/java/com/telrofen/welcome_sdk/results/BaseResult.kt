package com.telrofen.welcome_sdk.results

/**
 * Base of the module results: the outcome and, for a failed step, its error.
 * A result built without a code (a scan result that carries its data) counts as a success.
 */
open class BaseResult @JvmOverloads constructor(
    @JvmField val resultCode: ResultCode = ResultCode.SUCCESS,
    @JvmField val error: Throwable? = null
)
