package com.telrofen.welcome_sdk.results

/**
 * The result of the video conference: the outcome and, where the call failed, its error.
 */
class VideoConferenceResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
