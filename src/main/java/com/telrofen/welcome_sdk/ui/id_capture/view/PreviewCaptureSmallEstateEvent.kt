/*
 * Provides a one-argument event handler for the small-estate capture preview that accepts any
 * IdCaptureUiEvent.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlin.jvm.internal.Lambda

internal object PreviewCaptureSmallEstateEvent : Lambda<Unit>(1), (IdCaptureUiEvent) -> Unit {
    // The preview discards every UI event
    override fun invoke(event: IdCaptureUiEvent) {
    }
}
