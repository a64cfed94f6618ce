/*
 * Builds IncodeWelcome.OCRData by passing the whole ResponseOCRData bean to its constructor.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

fun ResponseOCRData.toOcrData(): IncodeWelcome.OCRData {
    return IncodeWelcome.OCRData(this)
}
