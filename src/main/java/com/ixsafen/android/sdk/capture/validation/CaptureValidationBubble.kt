package com.ixsafen.android.sdk.capture.validation

import com.ixsafen.android.sdk.capture.utils.Visibility

/**
 * The bubble over the capture preview that tells the user what to fix in the picture.
 */
class CaptureValidationBubble {

    /**
     * Asks the bubble to take [visibility], after [delayMillis] milliseconds.
     */
    data class VisibilityCommand(val visibility: Visibility, val delayMillis: Long)
}
