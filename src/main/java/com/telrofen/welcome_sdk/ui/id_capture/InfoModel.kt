package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes

/**
 * A hint shown over the capture frame: its kind, its text and the text read out for it.
 */
data class InfoModel(
    val type: InfoModelType,
    @StringRes val textRes: Int,
    @StringRes val resourceRes: Int
) {
    enum class InfoModelType {
        FILL_THE_FRAME
    }
}
