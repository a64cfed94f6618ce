package com.telrofen.welcome_sdk.results

/**
 * The result of the video selfie step: the outcome and, for a failed step, its error.
 */
class VideoSelfieResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
