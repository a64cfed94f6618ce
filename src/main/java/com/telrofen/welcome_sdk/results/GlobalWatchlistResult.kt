package com.telrofen.welcome_sdk.results

/**
 * The result of the global watchlist step: the outcome of sending the watchlist form.
 */
class GlobalWatchlistResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
