/*
 * Carries a government validation outcome: a result code, an optional error and a success flag
 * that defaults to false.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class GovernmentValidationResult : BaseResult {
    @JvmField
    val isSuccess: Boolean

    @JvmOverloads
    constructor(resultCode: ResultCode, error: Throwable? = null, isSuccess: Boolean = false) : super(resultCode, error) {
        this.isSuccess = isSuccess
    }

    override fun toString(): String {
        // The error is not included in this text form.
        return "GovernmentValidationResult{success=$isSuccess, resultCode=$resultCode}"
    }
}
