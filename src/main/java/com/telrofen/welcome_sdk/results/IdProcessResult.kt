/*
 * Pairs a result code with optional OCR data, and this constructor passes no error to the base
 * class.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
class IdProcessResult : BaseResult {
    /**
     * This field is a var, so holders can replace or clear the OCR data after construction.
     */
    var ocrData: IncodeWelcome.OCRData?

    @JvmOverloads
    constructor(resultCode: ResultCode, ocrData: IncodeWelcome.OCRData? = null) : super(resultCode) {
        this.ocrData = ocrData
    }

    override fun toString(): String {
        return "IdProcessResult{" +
            "ocrData='" + ocrData + '\'' +
            ", resultCode=" + resultCode +
            '}'
    }
}
