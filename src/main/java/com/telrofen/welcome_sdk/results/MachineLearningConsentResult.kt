package com.telrofen.welcome_sdk.results

/**
 * The result of the machine-learning consent step: the outcome and whether the server stored the consent.
 */
class MachineLearningConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isSuccess: Boolean = false
) : BaseResult(resultCode, error)
