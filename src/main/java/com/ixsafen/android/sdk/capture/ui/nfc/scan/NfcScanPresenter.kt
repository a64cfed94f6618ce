package com.ixsafen.android.sdk.capture.ui.nfc.scan

import com.ixsafen.android.sdk.capture.internal.nfc.data.NfcPassportExtraction

/**
 * The NFC scan screen's presenter: keeps the chip read in progress and how long it has run.
 */
class NfcScanPresenter {
    var extraction: NfcPassportExtraction? = null
        private set
    var extractionSeconds: Long = 0L
        private set

    companion object {
        @JvmStatic
        fun onExtractionTimerTick(presenter: NfcScanPresenter, extraction: NfcPassportExtraction, seconds: Long) {
            presenter.extraction = extraction
            presenter.extractionSeconds = seconds
        }
    }
}
