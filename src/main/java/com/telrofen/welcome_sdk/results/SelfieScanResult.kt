package com.telrofen.welcome_sdk.results

/**
 * The selfie scan's result; [croppedSelfieImgPath] is the stored crop of the face.
 */
class SelfieScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val croppedSelfieImgPath: String? = null
) : BaseResult(resultCode, error)
