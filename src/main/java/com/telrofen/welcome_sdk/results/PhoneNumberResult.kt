package com.telrofen.welcome_sdk.results

/**
 * The result of the add-phone step: its outcome; a failure carries its error.
 */
class PhoneNumberResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
