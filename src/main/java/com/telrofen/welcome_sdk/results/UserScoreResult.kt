package com.telrofen.welcome_sdk.results

/**
 * The result of the user score (results) step: its outcome; a failure carries its error.
 */
class UserScoreResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
