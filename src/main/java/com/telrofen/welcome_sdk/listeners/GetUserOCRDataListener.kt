package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * Told the data read from the user's ID (OCR); failures go to onError.
 */
interface GetUserOCRDataListener : BaseListener {
    fun onUserOCRDataFetched(ocrData: IncodeWelcome.OCRData)
}
