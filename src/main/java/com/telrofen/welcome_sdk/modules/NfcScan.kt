package com.telrofen.welcome_sdk.modules

/**
 * NFC scan module settings: whether the read chip data is processed, and which confirmation screens
 * show before and after the scan.
 */
class NfcScan private constructor(builder: Builder) : BaseModule(Modules.NFC_SCAN) {

    val processNfcData: Boolean = builder.processNfcData
    val showNfcSymbolConfirmationScreen: Boolean = builder.showNfcSymbolConfirmationScreen
    val showInitialDataConfirmationScreen: Boolean = builder.showInitialDataConfirmationScreen

    class Builder {
        internal var processNfcData = false
        internal var showNfcSymbolConfirmationScreen = false
        internal var showInitialDataConfirmationScreen = false

        /** A null value keeps the default. */
        fun setProcessNfcData(process: Boolean?) = apply { processNfcData = process ?: processNfcData }
        fun setShowNfcSymbolConfirmationScreen(show: Boolean) = apply { showNfcSymbolConfirmationScreen = show }
        fun setShowInitialDataConfirmationScreen(show: Boolean) = apply { showInitialDataConfirmationScreen = show }

        fun build(): NfcScan = NfcScan(this)
    }
}
