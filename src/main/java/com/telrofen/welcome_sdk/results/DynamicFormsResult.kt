package com.telrofen.welcome_sdk.results

/**
 * The result of the dynamic forms step: the outcome and the answers the user gave, one per
 * question, in the order asked (empty when the user left the form).
 */
class DynamicFormsResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val answers: List<*> = emptyList<Any>()
) : BaseResult(resultCode, error)
