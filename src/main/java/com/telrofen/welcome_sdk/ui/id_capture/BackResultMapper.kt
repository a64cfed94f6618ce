/*
 * Wraps a scanned ID result as a BackIdScanResult, so it can be passed around as a function from
 * IdScanResult to BaseResult.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BackIdScanResult
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult

class BackResultMapper : (IdScanResult) -> BaseResult {
    override fun invoke(result: IdScanResult): BaseResult {
        return BackIdScanResult(result)
    }
}
