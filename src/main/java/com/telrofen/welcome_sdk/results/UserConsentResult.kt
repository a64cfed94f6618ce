package com.telrofen.welcome_sdk.results

/**
 * The result of the user consent step: the outcome and whether the user gave the consent.
 */
class UserConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isConsentGiven: Boolean = false
) : BaseResult(resultCode, error)
