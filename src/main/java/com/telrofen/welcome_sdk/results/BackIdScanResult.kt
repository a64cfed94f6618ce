package com.telrofen.welcome_sdk.results

/**
 * Equality and hashCode come from result alone; BaseResult state is not compared.
 */
data class BackIdScanResult(override val result: IdScanResult) : BaseResult(), ActualIdScanResult {
}
