package com.ixsafen.android.sdk.capture.ui.nfc.scan

/**
 * What the NFC scan screen shows: a title and the instruction under it.
 */
data class NfcScanViewState(val title: String, val description: String)
