package com.telrofen.welcome_sdk.results

/**
 * A front or back ID scan outcome wrapping the scan's IdScanResult.
 */
interface ActualIdScanResult {
    val result: IdScanResult
}
