package com.telrofen.welcome_sdk.results

/**
 * The result of the advanced electronic signature step: the outcome and whether the documents
 * were signed.
 */
class AESResult(
    resultCode: ResultCode,
    val isSuccess: Boolean
) : BaseResult(resultCode)
