package com.telrofen.welcome_sdk.results

/**
 * The result of the captcha step: its outcome; a failure carries its error.
 */
class CaptchaResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
