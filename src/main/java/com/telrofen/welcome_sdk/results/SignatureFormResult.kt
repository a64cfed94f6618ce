package com.telrofen.welcome_sdk.results

import java.io.File

/**
 * The result of the signature step: the outcome and, on success, the file of the signature that
 * was uploaded.
 */
class SignatureFormResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val signature: File? = null
) : BaseResult(resultCode, error)
