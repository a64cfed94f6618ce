package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.IdCaptureKitAndroid

// Returns the second quad's area minus the first's, so larger barcodes come first.
internal object MostProminentBarcodeComparator :
    (IdCaptureKitAndroid.BarcodeQuad, IdCaptureKitAndroid.BarcodeQuad) -> Int {
    override fun invoke(first: IdCaptureKitAndroid.BarcodeQuad, second: IdCaptureKitAndroid.BarcodeQuad): Int {
        val dateOfExpiryCheckDigit = QuadUtils.shoelaceArea(second.quad) - QuadUtils.shoelaceArea(first.quad)
        return dateOfExpiryCheckDigit
    }
}
