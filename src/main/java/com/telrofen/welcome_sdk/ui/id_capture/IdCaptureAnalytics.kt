package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

private fun isShown(a: Boolean, b: Boolean, block: () -> Unit) {
    if (a && !b) {
        block()
    }
}

private fun isChanged(a: Boolean, b: Boolean, block: (Boolean) -> Unit) {
    if (a != b) {
        block(a)
    }
}

private fun isShown(old: InfoModel?, new: InfoModel?, block: (InfoModel) -> Unit) {
    if (old != null && old != new) {
        block(old)
    }
}

private fun isShown(old: SuggestionBoxModel?, new: SuggestionBoxModel?, block: (SuggestionBoxModel) -> Unit) {
    if (old != null && old != new) {
        block(old)
    }
}

private fun toScreenName(type: DocumentType) = when (type) {
    DocumentType.FRONT_ID -> ScreenName.FRONT_ID_CAMERA_CAPTURE
    DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
    DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
    else -> ScreenName.VALIDATION
}
