package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import kotlin.jvm.functions.Function0

/**
 * The surface the video capture's camera preview is shown on.
 */
class AutoFitPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextureView(context, attrs) {

    companion object {
        /**
         * Posted on the view (DispatchRunnable kind 21): once the view is laid out, the caller's
         * follow-up runs; a view that left its window by then does not run it.
         */
        @JvmStatic
        fun a(view: AutoFitPreviewView, onLaidOut: Function0<Unit>) {
            if (view.isAttachedToWindow) {
                onLaidOut.invoke()
            }
        }
    }
}
