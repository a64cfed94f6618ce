package com.telrofen.welcome_sdk.results

/**
 * The result of the video selfie acceptance screen: accepted (SUCCESS) or cancelled.
 */
class AcceptVideoSelfieResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
