package com.telrofen.welcome_sdk.results

/**
 * Marks the results that an ID scan step publishes.
 */
interface IdScanResultType
