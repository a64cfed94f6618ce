/*
 * Marks a finished ID scan with a result code and an optional error.
 */
package com.telrofen.welcome_sdk.results

class IdScanCompleted(resultCode: ResultCode, t: Throwable? = null) : BaseResult(resultCode, t), IdScanResultType {
}
