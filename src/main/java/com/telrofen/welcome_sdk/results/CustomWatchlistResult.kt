package com.telrofen.welcome_sdk.results

/**
 * The result of the custom watchlist check: the outcome and whether the server's check passed.
 */
class CustomWatchlistResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val isSuccess: Boolean = false,
    error: Throwable? = null
) : BaseResult(resultCode, error)
