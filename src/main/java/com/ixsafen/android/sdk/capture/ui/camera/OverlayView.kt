package com.ixsafen.android.sdk.capture.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.functions.Function0

/**
 * The frame drawn over the capture preview.
 */
class OverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    companion object {
        /**
         * Posted on the overlay (DispatchRunnable kind 27): once it is laid out, the caller's
         * follow-up runs; an overlay that left its window by then does not run it.
         */
        @JvmStatic
        fun a(onLaidOut: Function0<Unit>, view: OverlayView) {
            if (view.isAttachedToWindow) {
                onLaidOut.invoke()
            }
        }
    }
}
